package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.telmeno.core.HeartbeatManager;
import com.telmeno.core.ShuMengInitializer;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.DeviceLoginListener;
import com.telmeno.core.base.services.ISmsVerifyService;
import com.telmeno.core.base.services.function.FunctionInnerBuy;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;
import com.telmeno.core.deviceActivate.operation.AppOperationController;
import com.telmeno.core.deviceActivate.operation.AppOperationStatusCallBack;
import com.telmeno.core.sms.verify.SmsVerifyClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The ad and account SDK's entry: init with the host's SceneAdParams logs the device in at the SDK
 * server (host from the system property "sdk.server"); the app then reads the user, channel and
 * device id, asks for SMS login, orders and labels, and loads ads.
 */
public final class SceneAdSdk {
    /** The host's handler that opens its own login screen. */
    public interface IGotoLoginHandler {
    }

    public static final String SERVER_PROPERTY = "sdk.server";
    private static final String PREFS = "scenesdk_account";

    public static SceneAdParams sceneAdParams;
    private static Application application;
    private static WxUserLoginResult loginResult;
    private static String loginFailMsg;
    private static final List<DeviceLoginListener> loginListeners = new ArrayList<>();
    private static FunctionInnerBuy innerBuy;

    private SceneAdSdk() {
    }

    /** Keeps the host's params and logs the device in; listeners hear the result. */
    public static void init(Application app, SceneAdParams params) {
        application = app;
        sceneAdParams = params;
        LogUtils.setLogEnable(params.isDebug());
        SourceManager.getInstance().initSources(app, params);
        AdConfigCenter.getInstance().initConfig();
        initWithParams();
        ShuMengInitializer.getInstance().init(app, params); // the cdid waits for the login (uploadCdid)
        HeartbeatManager.startHeartbeat();
    }

    /**
     * Device login at the SDK server (a user id for the header's device id and channel) through
     * WxLoginManager, whose response listeners tell DeviceActivateManagement (hasLogin).
     */
    public static void initWithParams() {
        synchronized (loginListeners) {
            loginResult = null;
            loginFailMsg = null;
        }
        new com.telmeno.core.WxLoginManager(application).login(result -> {
            if (result == null || TextUtils.isEmpty(result.getUserId())) {
                onDeviceLogin(null, "设备登录返回无用户");
                return;
            }
            prefs().edit().putString("userId", result.getUserId())
                    .putString("accessToken", result.getAccessToken()).apply();
            onDeviceLogin(result, null);
        }, error -> onDeviceLogin(null, error.getMessage() != null ? error.getMessage() : String.valueOf(error)));
    }

    private static void onDeviceLogin(WxUserLoginResult result, String failMsg) {
        List<DeviceLoginListener> listeners;
        synchronized (loginListeners) {
            loginResult = result;
            loginFailMsg = failMsg;
            listeners = new ArrayList<>(loginListeners);
            loginListeners.clear();
        }
        LogUtils.logi("xmscenesdk_USER", "设备登录 " + (result != null ? result.getUserId() : failMsg));
        for (DeviceLoginListener listener : listeners) {
            notifyLogin(listener, result, failMsg);
        }
    }

    private static void notifyLogin(DeviceLoginListener listener, WxUserLoginResult result, String failMsg) {
        if (result != null) {
            listener.onSuccess(result);
        } else {
            listener.onFail(failMsg);
        }
    }

    /** Called at once when the device login has finished, else when it finishes. */
    public static void registerDeviceLoginListener(DeviceLoginListener listener) {
        WxUserLoginResult result;
        String failMsg;
        synchronized (loginListeners) {
            if (loginResult == null && loginFailMsg == null) {
                loginListeners.add(listener);
                return;
            }
            result = loginResult;
            failMsg = loginFailMsg;
        }
        notifyLogin(listener, result, failMsg);
    }

    public static String getServerHost() {
        return System.getProperty(SERVER_PROPERTY, "https://sdk.example");
    }

    /** The header JSON every SDK request carries as Authorization. */
    public static JSONObject getRequestHeader() {
        JSONObject header = new JSONObject();
        try {
            header.put("deviceId", getDeviceId(application));
            header.put("channel", getCurChannel());
            header.put("prdid", getPrdid());
            header.put("accessToken", prefs().getString("accessToken", ""));
        } catch (JSONException ignored) {
        }
        return header;
    }

    private static SharedPreferences prefs() {
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static SceneAdParams getParams() {
        return sceneAdParams;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return sceneAdParams != null && sceneAdParams.isDebug();
    }

    public static String getPrdid() {
        return sceneAdParams != null ? sceneAdParams.prdid : null;
    }

    /** Device ids that come from the device-id SDKs (Shumeng cdid, MIIT oaid). */
    public static final class MdidInfo {
        public String cdid;
        public String oaid;
        public String imei;
    }

    private static final MdidInfo mdidInfo = new MdidInfo();

    public static MdidInfo getMdidInfo() {
        return mdidInfo;
    }

    /** Keeps the Shumeng device id. */
    public static void cdId(String cdid) {
        mdidInfo.cdid = cdid;
    }

    public static WxUserLoginResult getLoginResult() {
        synchronized (loginListeners) {
            return loginResult;
        }
    }

    /** Asks the MIIT helper for the OAID; kept in getMdidInfo(). */
    public static void autoGetOAID() {
        new com.telmeno.core.base.utils.MiitHelper(new com.telmeno.core.base.utils.MiitHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(String oaid) {
                mdidInfo.oaid = oaid;
            }

            @Override
            public void OnError(int code) {
                LogUtils.logw("xmscenesdk_USER", "获取OAID失败 " + code);
            }
        }).getDeviceIds(application);
    }

    /** IMEI needs READ_PHONE_STATE, which the app does not ask for; Android 10+ gives none anyway. */
    public static void autoGetIMEI() {
        LogUtils.logi("xmscenesdk_USER", "不获取IMEI");
    }

    public static String getActivityChannel() {
        return sceneAdParams != null ? sceneAdParams.getActivityChannel() : null;
    }

    /** The activity channel once attribution set one, else the host's channel. */
    public static String getCurChannel() {
        if (sceneAdParams == null) {
            return null;
        }
        String activityChannel = sceneAdParams.getActivityChannel();
        return TextUtils.isEmpty(activityChannel) ? sceneAdParams.getChannel() : activityChannel;
    }

    public static String getCurChannel(Context context) {
        return getCurChannel();
    }

    /** The Android id, or when there is none, an id made once and kept. */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    public static void checkAppUnusable(Activity activity, AppOperationStatusCallBack callBack) {
        com.telmeno.core.standard.a_2.a(0);
        AppOperationController.getInstance(activity).checkAppUnusable(callBack);
    }

    /** Loads the global ad config ahead of the first ad request. */
    public static void preLoadAd() {
        if (application == null) {
            return; // not initialised (no agreement yet): init() loads the config itself
        }
        AdConfigCenter.getInstance().loadConfigGlobalConfig();
    }

    /** Reports a user-behaviour label (ORDER, PAYMENT_SUCCESSFUL, ...) to the SDK server (DeviceActivateManagement). */
    public static void requestCommonLabel(String label, CallBackListener listener) {
        DeviceActivateManagement.getInstance().requestCommonLabel(label, listener == null ? null : (success, msg) -> {
            if (success) {
                listener.onSuccess(label);
            }
        });
    }

    public static synchronized FunctionInnerBuy innerBuy() {
        if (innerBuy == null) {
            innerBuy = new FunctionInnerBuy();
        }
        return innerBuy;
    }

    public static String getLoginPhone() {
        return SmsVerifyClient.getInstance(application).getLoginPhone();
    }

    public static boolean isLoginWithSms() {
        return !TextUtils.isEmpty(getLoginPhone());
    }

    public static void getSmsCode(String phone, ISmsVerifyService.Callback callback) {
        SmsVerifyClient.getInstance(application).getSmsCode(phone, callback);
    }

    public static void loginWithSmsCode(String phone, String code, ISmsVerifyService.Callback callback) {
        SmsVerifyClient.getInstance(application).loginWithSmsCode(phone, code, callback);
    }

    /** Seconds until another SMS code may be asked for; 0 when one may be asked now. */
    public static int getNextSmsRemainderTime() {
        return SmsVerifyClient.getInstance(application).getNextSmsRemainderTime();
    }

    /** Whether the Android ID is off (privacy). */
    public static boolean isDisableAndroidId() {
        return com.telmeno.core.deviceActivate.PrivacyManager.getInstance().isDisableAndroidId();
    }
}
