/*
 * Keeps one shared record of which install channel the device was attributed to, loaded once from
 * the "scenesdkother" preferences and refreshed by three server requests: a login-independent
 * prejudge, a login-bound first attribution and a repeated daily activation. Callers queue
 * IPrejudgeNatureCallback instances or hand over one IDeviceAttributionCallback. Each is answered
 * with a bean whose code is 200 on success, -1 when offline, -2 after a failed login or 500 after
 * the single retry also fails. The flags prejudging, requestingActivate and activating stop
 * overlapping requests, while loggedIn and prejudgeReady hold back the login-bound ones. Results
 * pass through updateAttribution, which sets the memory fields and the SDK params and writes
 * preferences when asked.
 */
package com.telmeno.core.deviceActivate;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.PreloadState;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.core.AttributionStatusHolder;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.core.SourceManager;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.device.Machine;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.debug.LogMts;
import com.telmeno.core.deviceActivate.controller.DeviceActivateNetController;
import com.telmeno.core.deviceActivate.controller.DeviceCallbackNetController;
import com.telmeno.core.deviceActivate.controller.DevicePrejudgeNetController;
import com.telmeno.core.deviceActivate.operation.AppOperationController;
import com.telmeno.core.privacyAgreement.PrivacyUtils;
import com.telmeno.core.statistics.StatisticsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PrejudgeConfirmCallbackImpl;
import unnamed.MultiTaskRunnable;
import unnamed.PkgCheckResultHandler;
import unnamed.DeviceActivateTask;
import unnamed.SaveAttributionBeanTask;

public class DeviceActivateManagement {

    /**
     * Singleton slot; volatile so the double-checked locking in getInstance publishes a fully
     * built instance to other threads.
     */
    public volatile static DeviceActivateManagement instance;
    /**
     * True once an activation succeeded; deviceActivate clears it when lastActivateTime falls on
     * an earlier calendar day, so a new day allows another activation.
     */
    public boolean activateSuccess;
    public DeviceActivateBean deviceActivateBean;
    public String activityChannel;
    public DeviceCallbackNetController callbackController;
    /**
     * Guards requestPrejudge against overlapping calls; cleared in applyPrejudgeResult, on the
     * final failure, or just before the single retry.
     */
    public boolean prejudging;
    /**
     * Same guard for requestFirstAttribution; cleared by handleLoginAttribution or on the error
     * paths.
     */
    public boolean requestingActivate;
    /**
     * oaidRetryCount, firstRetryCount and retryCount each allow a retry only while 0 and nothing
     * in this class resets them, so each request path retries once per instance lifetime.
     */
    public int oaidRetryCount = 0;
    public int firstRetryCount = 0;
    /**
     * Makes init read the persisted attribution only once.
     */
    public boolean sourceLoaded = false;
    public int mAttributionType;
    public IDeviceAttributionCallback attributionCallback;
    public int retryCount = 0;
    public boolean natureChannel;
    public SharePrefenceUtils sharedPrefs;

    /**
     * Runs the delayed midnight activation on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Treated as held on Android Q and later without a check; below Q it reflects the grant at
     * construction time only, and deviceActivate refuses to run without it.
     */
    public boolean hasPhoneStatePermission = false;
    /**
     * Only read in this class: while false, prejudge and first attribution wait via
     * pendingLoginRequest and deviceActivate returns early.
     */
    public boolean prejudgeReady = false;
    public boolean activating;
    public long lastActivateTime;

    /**
     * Once set, prejudgeNatureChannel and deviceActivate(int, callback) answer with code -2
     * instead of requesting; nothing here clears it.
     */
    public boolean loginFailed;
    /**
     * Marks callbacks waiting for login or readiness; hasLogin uses it to start the first
     * attribution, and notifyPrejudgeCallbacks clears it.
     */
    public boolean pendingLoginRequest;
    public boolean mIsAttributionSuccess;
    /**
     * Nullable override for isNatureChannel; null means the server's nature flag is used.
     */
    public Boolean mIsLogicNature;
    /**
     * Set when a successful attribution could not reload the global config because Android ID use
     * was disabled, so the next successful update tries again.
     */
    public boolean disableIdPending = false;

    /**
     * Allows only one delayed midnight activation to be posted.
     */
    public boolean delayedActivatePending;
    /**
     * Minute 0–9 after midnight derived from the Android ID hash; 0 also means not yet computed,
     * so a device whose value is 0 recomputes it on each call.
     */
    public int delayMinute;
    /**
     * Callbacks queued by prejudgeNatureChannel until one result is delivered to all of them and
     * the list is emptied.
     */
    public List<IPrejudgeNatureCallback> prejudgeCallbacks;

    public DeviceActivateManagement() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(SceneAdSdk.getApplication(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            hasPhoneStatePermission = true;
        }
        sharedPrefs = new SharePrefenceUtils(SceneAdSdk.getApplication(), "scenesdkother");
        prejudgeCallbacks = new CopyOnWriteArrayList<>();
        // Loads persisted attribution so the getters return stored values right after
        // construction.
        init();
    }

    /**
     * The unsynchronized check avoids locking once the instance exists; the check inside the lock
     * stops two threads from both constructing.
     */
    public static DeviceActivateManagement getInstance() {
        if(instance == null){
            synchronized (DeviceActivateManagement.class){
                if(instance == null){
                    instance = new DeviceActivateManagement();
                }
            }
        }
        return instance;
    }
    public String getActivityChannel() {
        return activityChannel;
    }


    /**
     * 设置激活成功
     */
    public void hasActivateSuccess(){
        // The timestamp lets isSameDay decide whether today's activation is already done.
        activateSuccess = true;
        lastActivateTime = System.currentTimeMillis();
    }

    /**
     * Reads the persisted channel, nature flag (default true), attribution type and success flag
     * only once, then on every call pushes a non-empty channel into the SDK params.
     */
    public void init() {
        if (!sourceLoaded) {
            boolean isNatureChannel = true;
            String newActivityChannel = sharedPrefs.getString("key_source_activity_channel");
            boolean newNatureChannel = sharedPrefs.getBoolean("key_source_is_nature_channel", isNatureChannel);
            activityChannel = newActivityChannel;
            natureChannel = newNatureChannel;
            mAttributionType = sharedPrefs.getInt("key_source_attributionType");
            mIsAttributionSuccess = sharedPrefs.getBoolean("key_source_isAttributionSuccess");
            // Left null when the key was never written, so isNatureChannel falls back to the
            // stored nature flag.
            if (sharedPrefs.contains("key_source_isLogicNature")) {
                mIsLogicNature = sharedPrefs.getBoolean("key_source_isLogicNature");
            }
            sourceLoaded = true;
        }
        if (!TextUtils.isEmpty(activityChannel) && SceneAdSdk.getParams() != null) {
            SceneAdSdk.getParams().setActivityChannel(activityChannel);
        }
    }

    /**
     * A non-null override wins: natureChannel false with mIsLogicNature true yields true.
     */
    public boolean isNatureChannel() {
        if(mIsLogicNature != null){
            return mIsLogicNature;
        }
        return natureChannel;
    }

    /**
     * Written true by handleFirstAttribution and handleLoginAttribution once a result has been
     * applied.
     */
    public boolean hasRequestAttribution() {
        return sharedPrefs.getBoolean("key_has_request_attribution", false);
    }

    public void requestBehavior(int type){
        final Application application = SceneAdSdk.getApplication();
        if (application == null) {
            return;
        }
        new DevicePrejudgeNetController(application).requestBehavior(type);
    }

    public void requestCommonBehavior(final int code, final String custom){
        final Application application = SceneAdSdk.getApplication();
        if (application == null) {
            return;
        }
        // The filter applies only when the activation bean lists codes: with ["3","5"], code 4 is
        // logged as mismatched and dropped while code 5 is sent; with no bean or an empty list
        // every code is sent.
        if(deviceActivateBean != null && deviceActivateBean.customizeCodeList != null && !deviceActivateBean.customizeCodeList.isEmpty()){
            if(!deviceActivateBean.customizeCodeList.contains(String.valueOf(code))){
                LogUtils.loge("xmscenesdk_BEHAVIOR","业务类型code "+code+" 不匹配，不触发回传");
                LogMts.commonBehavior(code,custom,true,false);
               return;
            }
        }
        new DevicePrejudgeNetController(application).requestCommonBehavior(code,custom);
    }

    /**
     * Reuses one lazily created DeviceCallbackNetController; the label callback gets (true, "") on
     * success or (false, error message) on failure, and each outcome is also logged through
     * LogMts.
     */
    public void requestCommonLabel(String type, ILabelCallback labelCallback){
        final Application application = SceneAdSdk.getApplication();
        if (application == null) {
            return;
        }
        if(callbackController == null){
            callbackController = new DeviceCallbackNetController(application);
        }
        callbackController.requestUploadLabel(type, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogMts.commonLabel(type,true);
                if(labelCallback != null){
                    labelCallback.uploadResult(true,"");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogMts.commonLabel(type,false);
                if(labelCallback != null){
                    labelCallback.uploadResult(false,error.getMessage());
                }
            }
        });
    }

    /**
     * 纯预判归因模式
     *
     * @param callback     结果回调
     * @param forceRefresh 为 true 时不使用内存缓存，重新请求
     */
    public void prejudgeNatureChannel(IPrejudgeNatureCallback callback, boolean forceRefresh) {
        // A non-empty in-memory channel counts as a finished prejudge, including one restored by
        // init from preferences.
        boolean hasPrejudged = !TextUtils.isEmpty(activityChannel);
        if (!forceRefresh && hasPrejudged) {
            //已缓存过
            PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
            // Answers synchronously with the cached fields and code 200, without touching the
            // callback queue.
            prejudgeNatureBean.code = 200;
            prejudgeNatureBean.activityChannel = activityChannel;
            prejudgeNatureBean.isNatureChannel = natureChannel;
            prejudgeNatureBean.attributionType = mAttributionType;
            prejudgeNatureBean.isAttributionSuccess = mIsAttributionSuccess;
            callback.attributionCallback(prejudgeNatureBean);
            return;
        }
        // Offline yields code -1 at once and nothing is queued, so no later result reaches this
        // callback.
        if (!Machine.isNetworkOK(SceneAdSdk.getApplication().getApplicationContext())) {
            //网络不可用
            PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
            prejudgeNatureBean.code = -1;
            callback.attributionCallback(prejudgeNatureBean);
            return;
        }
        if (PrivacyManager.getInstance().isDisableAndroidId()) {
            //不依赖登录
            if (callback != null) {
                if(prejudgeCallbacks == null){
                    prejudgeCallbacks = new ArrayList<>();
                }
                prejudgeCallbacks.add(callback);
            }
            // The prejudge may start before readiness only while OAID must not be read yet;
            // otherwise pendingLoginRequest is set and the callback stays queued.
            if (prejudgeReady || PrivacyUtils.BeforeDialog.isForbiddenGetOaid()) {
                requestPrejudge();
            } else {
                pendingLoginRequest = true;
            }
            return;
        }
        // After a failed login the callback gets code -2 immediately instead of being queued.
        if(loginFailed){
            PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
            prejudgeNatureBean.code = -2;
            callback.attributionCallback(prejudgeNatureBean);
            return;
        }
        if (callback != null) {
            if(prejudgeCallbacks == null){
                prejudgeCallbacks = new ArrayList<>();
            }
            prejudgeCallbacks.add(callback);
        }
        // Both login and readiness are needed; otherwise hasLogin starts requestFirstAttribution
        // later if readiness holds by then.
        if (loggedIn && prejudgeReady) {
            requestFirstAttribution();
        } else {
            pendingLoginRequest = true;
            if(!loggedIn){
                // The listeners here take no action, so queued callbacks are served only through
                // hasLogin or another request path.
                ModuleService.getService(IUserService.class).loginByAdHead(new Response.Listener<WxUserLoginResult>() {
                    @Override
                    public void onResponse(WxUserLoginResult response) {
                        //登录成功
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //登录失败
                    }
                });
            }
        }
    }

    /**
     * Starts the login-independent prejudge request unless one is already in flight.
     */
    public final void requestPrejudge() {
        if (prejudging) {
            return;
        }
        prejudging = true;
        new DevicePrejudgeNetController(SceneAdSdk.getApplication().getApplicationContext())
                .prejudgeByOaid(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.logd("xmscenesdk_USER", "纯预判归因接口(oaid+ip+ua)成功 " + response);
                        // code is forced to 200 so callbacks can tell success from the -1, -2 and
                        // 500 codes built locally.
                        PrejudgeNatureBean bean = JSON.parseObject(response.toString(), PrejudgeNatureBean.class);
                        bean.code = 200;
                        reportAttributionResponse(DeviceActivateManagement.this,"纯预判",bean.activityChannel,bean.isNatureChannel,bean.attributionType,bean.isAttributionSuccess);
                        // When package info must not be read, confirmation skips the package
                        // check; otherwise the bean goes to BlackPkgManager with a handler holding
                        // this instance and the bean.
                        if(PrivacyUtils.BeforeDialog.isForbiddenGetPackageInfo()){
                            confirmPrejudgeNature(DeviceActivateManagement.this,bean);
                        }else {
                            BlackPkgManager.getInstance().startCheckPkg(SceneAdSdk.getApplication().getApplicationContext(),new PkgCheckResultHandler(DeviceActivateManagement.this, bean));
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.loge("xmscenesdk_USER", "纯预判归因接口(oaid+ip+ua)报错 " + error.getMessage());
                        reportAttributionFailure(DeviceActivateManagement.this,"纯预判",error.getMessage());
                        // The first failure clears prejudging so the recursive call passes the
                        // guard; a second failure sends code 500 to every queued callback.
                        if(oaidRetryCount == 0){
                            oaidRetryCount ++;
                            LogUtils.loge("xmscenesdk_USER", "纯预判接口(oaid+ip+ua)报错重试一次");
                            prejudging = false;
                            requestPrejudge();
                        }else {
                            PrejudgeNatureBean bean = new PrejudgeNatureBean();
                            bean.code = 500;
                            notifyPrejudgeCallbacks(bean);
                            prejudging = false;
                        }
                    }
                });
    }
    /**
     * With a custom attribution controller configured, that controller decides and answers through
     * PrejudgeConfirmCallbackImpl; otherwise the result is applied with no logical-nature
     * override.
     */
    public static void confirmPrejudgeNature(DeviceActivateManagement management,PrejudgeNatureBean bean){
        Objects.requireNonNull(management);
        if(SceneAdSdk.getParams().getCustomAttributionController() != null){
            SceneAdSdk.getParams().getCustomAttributionController().confirm(bean, new PrejudgeConfirmCallbackImpl(management,bean));
        }else {
            management.applyPrejudgeResult(bean,null);
        }
    }
    /**
     * Persists only non-nature results because updateConfig is !isNatureChannel, so a nature
     * result changes memory but leaves stored values; the prejudge guard is freed last, after
     * callbacks ran.
     */
    public final void applyPrejudgeResult(PrejudgeNatureBean bean,Boolean isConfirmTrue){
        updateAttribution(bean.activityChannel,bean.isNatureChannel,bean.attributionType,bean.isAttributionSuccess,!bean.isNatureChannel,isConfirmTrue);
        PreloadState.setTongDunTimeout(bean.tongDunTimeout);
        notifyPrejudgeCallbacks(bean);
        prejudging = false;
    }
    /**
     * Each queued callback hears the result once because the queue is emptied afterwards;
     * pendingLoginRequest is cleared as well.
     */
    public final void notifyPrejudgeCallbacks(PrejudgeNatureBean bean){
        pendingLoginRequest = false;
        // In privacy-only-nature mode a successful non-nature result calls
        // setDisableAndroidId(false, true) on PrivacyManager.
        if(PrivacyManager.getInstance().isPrivacyOnlyNature() && bean.code == 200 && !bean.isNature()){
            PrivacyManager.getInstance().setDisableAndroidId(false,true);
        }
        if(prejudgeCallbacks != null){
            for (IPrejudgeNatureCallback prejudgeCallback : prejudgeCallbacks) {
                prejudgeCallback.attributionCallback(bean);
            }
            prejudgeCallbacks.clear();
        }
    }

    /**
     * Set by hasLogin(true); first attribution and daily activation wait for it.
     */
    public boolean loggedIn = false;

    public void deviceActivate(int channelTagType) {
        // Posts DeviceActivateTask with the channel tag to the UI thread instead of requesting
        // directly.
        ThreadUtils.runInUIThread(new DeviceActivateTask(this, channelTagType));
    }

    /**
     * Replies at once when it can: with deviceActivateBean after success, a cached or code -1 bean
     * offline, or code -2 after login failure; otherwise keeps the callback, replacing any earlier
     * one, for the activation result.
     */
    public void deviceActivate(int channelTagType, IDeviceAttributionCallback callback) {
        if (activateSuccess) {//已归因，返回最近一次数据
            callback.attributionCallback(deviceActivateBean);
        } else {
            if (!Machine.isNetworkOK(SceneAdSdk.getApplication().getApplicationContext())) {
                //网络不可用，尝试返回本地缓存数据
                DeviceActivateBean cacheBean = null;
                // Reads the bean JSON saved under key_source_attribution_bean; parse errors are
                // swallowed, so a corrupt entry yields the code -1 bean.
                try {
                    String json = sharedPrefs.getString("key_source_attribution_bean");
                    if (!TextUtils.isEmpty(json)) {
                        cacheBean = JSON.parseObject(json, DeviceActivateBean.class);
                    }
                } catch (Exception e) {
                }
                if (cacheBean == null) {
                    cacheBean = new DeviceActivateBean();
                    cacheBean.code = -1;
                }
                callback.attributionCallback(cacheBean);
                return;
            }
            if(loginFailed){
                DeviceActivateBean bean = new DeviceActivateBean();
                bean.code = -2;
                callback.attributionCallback(bean);
                return;
            }
            this.attributionCallback = callback;
            deviceActivate(channelTagType);
        }
    }


    /**
     * 标记登录结束
     */
    public void hasLogin(boolean success) {
        // Success starts a deferred first attribution when callbacks wait and readiness holds,
        // then tries the daily activation; failure latches loginFailed and sends code -2 to every
        // queued prejudge callback and once to the stored activation callback.
        if(success){
            loggedIn = true;
            if(pendingLoginRequest && prejudgeReady){
                requestFirstAttribution();
            }
            deviceActivate();
        }else {
            loginFailed = true;
            PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
            prejudgeNatureBean.code = -2;
            notifyPrejudgeCallbacks(prejudgeNatureBean);
            DeviceActivateBean bean = new DeviceActivateBean();
            bean.code = -2;
            if(attributionCallback != null){
                attributionCallback.attributionCallback(bean);
                attributionCallback = null;
            }
        }
    }

    /**
     * FirstAttributionListener handles success; the error path retries once, then sends code 500
     * to the prejudge callbacks.
     */
    public final void requestFirstAttribution(){
        if(requestingActivate){
            return;
        }
        requestingActivate = true;
        new DeviceActivateNetController(SceneAdSdk.getApplication().getApplicationContext())
                .requestDeviceActivate(new FirstAttributionListener(this), new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.loge("xmscenesdk_USER", "首次归因接口报错 " + error.getMessage());
                        reportAttributionFailure(DeviceActivateManagement.this,"首次归因",error.getMessage());
                        if(firstRetryCount == 0){
                            firstRetryCount ++;
                            LogUtils.loge("xmscenesdk_USER", "预判归因接口报错重试一次");
                            requestingActivate = false;
                            requestFirstAttribution();
                        }else {
                            PrejudgeNatureBean bean = new PrejudgeNatureBean();
                            bean.code = 500;
                            notifyPrejudgeCallbacks(bean);
                            requestingActivate = false;
                        }
                    }
                });
    }

    /**
     * Returns while a request is in flight, when already activated today, or when login,
     * phone-state permission or readiness is missing; an activation from yesterday resets
     * activateSuccess and lets the request proceed.
     */
    public void deviceActivate() {
        LogUtils.loge("xmscenesdk","触发 deviceActivate 调用");

        if(activating){
            return;
        }
        if(activateSuccess){
            if(isSameDay(System.currentTimeMillis(),lastActivateTime)){
                return;
            }else{
                activateSuccess = false;
            }
        }

        if (!loggedIn || !hasPhoneStatePermission
                || !prejudgeReady) {
            return;
        }
            // Cleared again by handleFirstAttribution or on the error path.
            activating = true;
            new DeviceActivateNetController(SceneAdSdk.getApplication().getApplicationContext())
                    .requestDeviceActivate(new RetryAttributionListener(this), new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogUtils.loge("xmscenesdk_USER", "再次归因接口失败 " + error.getMessage());
                            reportAttributionFailure(DeviceActivateManagement.this,"再次归因",error.getMessage());
                            // Cleared before the retry so the recursive deviceActivate passes the
                            // guard; once retryCount is used, failures send code 500 to the stored
                            // callback once and drop it.
                            activating = false;
                            if(retryCount == 0){
                                retryCount ++;
                                LogUtils.loge("xmscenesdk_USER", "设备激活归因失败重试一次");
                                deviceActivate();
                            }else {
                                if(attributionCallback != null){
                                    DeviceActivateBean bean = new DeviceActivateBean();
                                    bean.code = 500;
                                    attributionCallback.attributionCallback(bean);
                                    attributionCallback = null;
                                }
                            }
                        }
                    });
    }
    /**
     * Sends an attribution_request_process statistics event with the request label and message; a
     * null message becomes fixed unknown-error text, and a JSONException only prints its trace.
     */
    public static void reportAttributionFailure(DeviceActivateManagement management,String type,String msg){
        Objects.requireNonNull(management);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("attribution_request_interface",type);
            jsonObject.put("attribution_request_msg",msg == null?"未知错误":msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logi("xmscenesdk_USER", "attribution_request_process "+jsonObject.toString());
        StatisticsManager.getIns(SceneAdSdk.getApplication()).doStatistics("attribution_request_process", jsonObject);
    }
    /**
     * Same event for a successful response, adding channel, nature flag, attribution type and
     * success flag.
     */
    public static void reportAttributionResponse(DeviceActivateManagement management,String type,String activityChannel, boolean isNatureChannel, int attributionType, boolean isAttributionSuccess){
        Objects.requireNonNull(management);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("attribution_request_interface",type);
            jsonObject.put("attribution_request_msg","接口正常");
            jsonObject.put("attribution_request_activityChannel",activityChannel);
            jsonObject.put("attribution_request_isNatureChannel",isNatureChannel);
            jsonObject.put("attribution_request_attributionType",attributionType);
            jsonObject.put("attribution_request_isAttributionSuccess",isAttributionSuccess);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logi("xmscenesdk_USER", "attribution_request_process "+jsonObject.toString());
        StatisticsManager.getIns(SceneAdSdk.getApplication()).doStatistics("attribution_request_process", jsonObject);
    }

    /**
     * 切到前台时激活；零点后10分钟内按设备分散延迟激活
     */
    public void deviceActivateChangeToForeground() {
        // Nothing to do when already activated today.
        if(activateSuccess && isSameDay(System.currentTimeMillis(),lastActivateTime)){
            return;
        }
        // Outside 00:00–00:10 activation runs at once; minute 10 itself still takes the delayed
        // path because only minutes above 10 skip it.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) != 0) {
            deviceActivate();
            return;
        }
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        if (minute > 10) {
            deviceActivate();
            return;
        }
        // Only one delayed activation is scheduled; nothing here clears this flag.
        if(delayedActivatePending){
            LogUtils.loge("xmscenesdk", "已经有延迟激活事件");
            return;
        }
        if(delayMinute == 0){
            // Spreads devices over minutes 0–9: a hash of -1234567 gives -1234567 % 10 = -7, and
            // abs makes it 7.
            delayMinute = Math.abs(Machine.getAndroidId(SceneAdSdk.getApplication()).hashCode() % 10);
        }
        int second1 = Calendar.getInstance().get(Calendar.SECOND);
        // Waits until the chosen minute, ignoring seconds: delayMinute 7 at 00:03 gives
        // (7-3)*60*1000 = 240000 ms; when the chosen minute equals or precedes the current one the
        // delay is 0.
        long delay = delayMinute < minute ? 0 : (delayMinute - minute) * 60 * 1000;
        delay = delay >= 0 ? delay : 0;
        LogUtils.loge("xmscenesdk", "minute：" + minute + "，second：" + second1);
        LogUtils.loge("xmscenesdk", "开始延迟激活，延迟时间：" + delay);
        mainHandler.postDelayed(new MultiTaskRunnable(this), delay);
        delayedActivatePending = true;
    }

    public DeviceActivateBean getDeviceActivateBean() {
        return deviceActivateBean;
    }

    /**
     * Compares calendar dates in the default time zone by formatting both timestamps as
     * yyyy-MM-dd, so 23:59 and 00:01 the next day differ; a lastActivateTime of 0 formats to a
     * 1970 date.
     */
    public final boolean isSameDay(long first,long second){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String firstDateStr = simpleDateFormat.format(first);
        String secondDateStr = simpleDateFormat.format(second);
        return firstDateStr.equals(secondDateStr);
    }

    /**
     * Memory fields and the SDK params' channel always change; preferences are written only when
     * updateConfig is true.
     */
    public final void updateAttribution(String channel, boolean isNature, int attributionType, boolean isSuccess, boolean updateConfig,Boolean isLogicNature) {
        this.activityChannel = channel;
        this.natureChannel = isNature;
        this.mAttributionType = attributionType;
        // Reloads the global ad config when success turns true or a reload was deferred:
        // false→true with Android ID disabled sets disableIdPending, and a later success with it
        // allowed reloads and clears it.
        if(isSuccess && (!this.mIsAttributionSuccess || disableIdPending)){
            if(!SceneAdSdk.isDisableAndroidId()){
                AdConfigCenter.getInstance().loadConfigGlobalConfig();
                disableIdPending = false;
            }else {
                disableIdPending = true;
            }
        }
        this.mIsAttributionSuccess = isSuccess;
        // A null override clears any earlier one in memory but is not written, so the stored value
        // comes back on restart.
        this.mIsLogicNature = isLogicNature;
        if (!TextUtils.isEmpty(channel) && SceneAdSdk.getParams() != null) {
            SceneAdSdk.getParams().setActivityChannel(channel);
        }

        if (updateConfig) {

            // An empty channel is not written, keeping the previously stored one.
            if(!TextUtils.isEmpty(channel)){
                sharedPrefs.putString("key_source_activity_channel", channel);
            }
            sharedPrefs.putBoolean("key_source_is_nature_channel", isNature);
            sharedPrefs.putInt("key_source_attributionType",attributionType);
            sharedPrefs.putBoolean("key_source_isAttributionSuccess",isSuccess);
            if(isLogicNature != null){
                sharedPrefs.putBoolean("key_source_isLogicNature",isLogicNature);
            }
        }


    }
    /**
     * Marks success on the singleton rather than the passed instance, always persists, hands the
     * bean once to the stored callback, clears activating, preloads sources only for non-nature
     * traffic and saves the bean on a worker thread.
     */
    public static void handleFirstAttribution(DeviceActivateManagement management,DeviceActivateBean deviceActivateBean,Boolean isLogicNature){
        DeviceActivateManagement.getInstance().hasActivateSuccess();
        AppOperationController.getInstance().setDeviceActivateBean(deviceActivateBean);
        management.updateAttribution(deviceActivateBean.activityChannel, deviceActivateBean.isNatureChannel, deviceActivateBean.attributionType, deviceActivateBean.isAttributionSuccess, true,isLogicNature);
        management.sharedPrefs.putBoolean("key_has_request_attribution", true);
        IUserService userService = ModuleService.getService(IUserService.class);
        if(userService != null && deviceActivateBean.secondaryAttribution != null){
            userService.saveUserSecondAttributionTime(deviceActivateBean.secondaryAttribution.reCallTime);
        }
        if (management.attributionCallback != null) {
            management.attributionCallback.attributionCallback(deviceActivateBean);
            management.attributionCallback = null;
        }
        management.activating = false;
        AttributionStatusHolder.getInstance().updateStatus(deviceActivateBean.status);
        //非自然量时预加载
        if (!management.isNatureChannel() && SceneAdSdk.getParams() != null) {
            SourceManager.buildInstance(SceneAdSdk.getParams()).preload();
        }
        ThreadUtils.runInGlobalWorkThread(new SaveAttributionBeanTask(management,deviceActivateBean));
    }
    /**
     * Persists only non-nature results, then sends the bean to the prejudge callbacks, which works
     * because DeviceActivateBean is accepted as a PrejudgeNatureBean, and frees the
     * requestingActivate guard last.
     */
    public static void handleLoginAttribution(DeviceActivateManagement management,DeviceActivateBean deviceActivateBean,Boolean isLogicNature){
        Objects.requireNonNull(management);
        AppOperationController.getInstance().setDeviceActivateBean(deviceActivateBean);
        management.sharedPrefs.putBoolean("key_has_request_attribution", true);
        management.updateAttribution(deviceActivateBean.activityChannel, deviceActivateBean.isNatureChannel, deviceActivateBean.attributionType,
                deviceActivateBean.isAttributionSuccess, !deviceActivateBean.isNatureChannel,isLogicNature);
        IUserService userService = ModuleService.getService(IUserService.class);
        if(userService != null && deviceActivateBean.secondaryAttribution != null){
            userService.saveUserSecondAttributionTime(deviceActivateBean.secondaryAttribution.reCallTime);
        }
        management.notifyPrejudgeCallbacks(deviceActivateBean);
        management.requestingActivate = false;
    }
}
