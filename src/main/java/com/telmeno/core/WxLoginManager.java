/*
 * Holds the device login state for a user account: it caches the login result, runs at most one
 * login request while listeners are waiting, and keeps the creation time and the second
 * attribution time in the MMKV store USER_INFO. login answers at once from the cache; otherwise it
 * queues the caller's listeners, and only the first caller while both queues are empty issues the
 * request. Field updates need a cached login result, and WeChat binding goes through the same
 * UserRequestClient. The bind flags are read through isWeChatBound and isAliBound, and bindAli
 * sets its flag in memory.
 */
package com.telmeno.core;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.DeviceLoginListener;
import com.telmeno.core.base.utils.MMKVUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import unnamed.BindErrorHandler;
import unnamed.BindErrorListener;
import unnamed.TaskErrorListener;
import unnamed.ResponseDispatcher;
import unnamed.ResponseForwarder;
import unnamed.UserInfoErrorListener;
import unnamed.WxLoginResponseListener;

public class WxLoginManager {
    public WxUserLoginResult loginResult;
    /**
     * Copy-on-write lists iterate over a snapshot, so a listener added while others are being
     * notified causes no ConcurrentModificationException.
     */
    public final List<Response.Listener<WxUserLoginResult>> successListeners;
    public final List<Response.ErrorListener> errorListeners;

    /**
     * Both times are loaded in the constructor, and MMKV's decodeLong yields 0 when the key is
     * absent.
     */
    public long createTime;
    public long secondAttributionTime;

    public final UserRequestClient userApi;
    /**
     * Reset each time a new login request starts, and read by addDeviceLoginListener to fail new
     * listeners at once.
     */
    public boolean loginFailed = false;

    public List<DeviceLoginListener> deviceLoginListeners;
    public boolean wechatBound;
    public boolean aliBound;

    public WxLoginManager(Context context) {
        userApi = new UserRequestClient(context);
        successListeners = new CopyOnWriteArrayList<>();
        errorListeners = new CopyOnWriteArrayList<>();


        MMKV mmkvWithId = MMKVUtils.mmkvWithID("USER_INFO");
        createTime = mmkvWithId.decodeLong("USER_INFO_CTIME");
        secondAttributionTime = mmkvWithId.decodeLong("USER_SECOND_ATTRIBUTION_TIME");
        deviceLoginListeners = new CopyOnWriteArrayList<>();
    }

    public void login(Response.Listener<WxUserLoginResult> onLoginSuccess, Response.ErrorListener onLoginFailed) {
        // With a cached result, only the success listener is called, and no request is made.
        if (loginResult != null) {
            if (onLoginSuccess != null) {
                onLoginSuccess.onResponse(loginResult);
            }
        } else {
            // Empty queues are taken to mean no request is in flight. If both listeners are null,
            // nothing is queued, so the next call starts another request.
            if (successListeners.isEmpty() && errorListeners.isEmpty()) {
                if (onLoginSuccess != null) {
                    successListeners.add(onLoginSuccess);
                }
                if (onLoginFailed != null) {
                    errorListeners.add(onLoginFailed);
                }
                loginFailed = false;
                userApi.requestLogin(new WxLoginResponseListener(this, 0), new TaskErrorListener(this));
            } else {
                // A request is already running, so these listeners just join the queues.
                if (onLoginSuccess != null) {
                    successListeners.add(onLoginSuccess);
                }
                if (onLoginFailed != null) {
                    errorListeners.add(onLoginFailed);
                }
                LogUtils.logi(null, "登录中,等待回调");
            }
        }
    }

    public void updateDigitalUnionId(String unionId, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onFailed) {
        // onFailed is called directly when there is no login result, so it must not be null then.
        if (loginResult == null) {
            onFailed.onErrorResponse(new VolleyError("未登陆、或登陆失败时，不更新字段"));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("digital_union_id", unionId);
        userApi.requestUserUpdate(params, onSuccess, onFailed);
    }

    public WxUserLoginResult getLoginResult() {
        return loginResult;
    }

    public boolean isAliBound() {
        return aliBound;
    }

    public boolean isWeChatBound() {
        return wechatBound;
    }


    public final void saveUserInfo(WxUserLoginResult userInfo) {
        // Serialization and the MMKV write run on the global work thread, not on the caller's
        // thread.
        ThreadUtils.runInGlobalWorkThread(new Runnable() {
            @Override
            public void run() {
                MMKV mmkv = MMKVUtils.mmkvWithID("USER_INFO");
                String userJson = JSON.toJSONString(userInfo);
                mmkv.encode("USER_INFO_BEAN", userJson);
            }
        });
    }

    public final void saveCreateTime(long ctime) {
        // A 0 is ignored, so it never overwrites a stored creation time.
        if (ctime == 0) {
            return;
        }
        createTime = ctime;
        MMKVUtils.mmkvWithID("USER_INFO")
                .encode("USER_INFO_CTIME", createTime);
    }

    public void refreshUserInfo(Response.Listener<WxUserLoginResult> onSuccess, Response.ErrorListener onFailed){
        userApi.requestUserInfo(new ResponseForwarder(onSuccess, 2), new UserInfoErrorListener(onSuccess, onFailed));
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setSecondAttributionTime(long secondAttributionTime) {
        // As with saveCreateTime, a 0 is ignored and the stored value is kept.
        if (secondAttributionTime == 0) {
            return;
        }
        this.secondAttributionTime = secondAttributionTime;
        MMKVUtils.mmkvWithID("USER_INFO")
                .encode("USER_SECOND_ATTRIBUTION_TIME", this.secondAttributionTime);
    }

    public void loginWithWeChat(WxLoginResult loginResult, Response.Listener<WxUserLoginResult> onSuccess, Response.ErrorListener onFailed) {
        // A null result reports an error only if onFailed is given. A missing user info sends
        // empty nick name and avatar strings.
        if (loginResult == null) {
            if (onFailed != null) {
                onFailed.onErrorResponse(new VolleyError("接口请求参数为空"));
            }
            return;
        }
        WxLoginResult.UserInfo info = loginResult.getUserInfo();
        String nickName = info != null ? info.getNickName() : "";
        String avatarUrl = info != null ? info.getIconUrl() : "";
        userApi.requestWeChatBind(avatarUrl, nickName, loginResult.getOpenId(), loginResult.getUnionId(),
                new ResponseDispatcher(this, onSuccess), new BindErrorListener(onFailed, 0));
    }

    public void updateAntiyId(String antiyId, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onFailed) {
        if (loginResult == null) {
            onFailed.onErrorResponse(new VolleyError("未登陆、或登陆失败时，不更新字段"));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("antiy_id", antiyId);
        userApi.requestUserUpdate(map, onSuccess, onFailed);
    }

    public void bindWeChat(final String wxName, final String wxImage, final String wxId, final String digitalUid) {
        // The request is sent only while wechatBound is false, and errors go to the shared
        // BindErrorHandler instance.
        if (isWeChatBound()) {
            LogUtils.logi("xmscenesdk_USER", "bindWeChat : 已绑定过");
        } else {
            userApi.requestWeChatBind(wxImage, wxName, wxId, digitalUid, new WxLoginResponseListener(this, 1), BindErrorHandler.INSTANCE);
        }
    }

    public void bindAli(final String aliUserId) {
        // Only in-memory state changes, and only when an id is given and a login result exists.
        // Nothing is sent or stored here.
        if (!TextUtils.isEmpty(aliUserId) && loginResult != null) {
            loginResult.setAliUserId(aliUserId);
            loginResult.setBindAliFlag(true);
            aliBound = true;
        }
    }

    // 有二次归因时间时优先返回，否则返回创建时间
    public long getAttributionTime(){
        // A positive second attribution time wins. For example, 0 and a creation time of 500
        // return 500.
        if(secondAttributionTime > 0){
            return secondAttributionTime;
        }
        return createTime;
    }

    public void addDeviceLoginListener(DeviceLoginListener l) {
        // The listener gets the cached result, or an immediate failure if the last login failed.
        // Otherwise it is queued, so l must not be null.
        if(loginResult != null){
            l.onSuccess(loginResult);
        }else {
            if(loginFailed){
                l.onFail("登录失败,请检查网络");
            }else {
                if (deviceLoginListeners != null) {
                    deviceLoginListeners.add(l);
                }
            }
        }
    }
}
