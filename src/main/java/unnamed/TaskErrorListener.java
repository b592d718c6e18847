/*
 * Volley error listener that serves ten error paths, one for each constructor. Each constructor
 * stores a kind number and the object its path needs, and onErrorResponse casts target back
 * according to kind. The paths fall back to cached user info after a failed login, fail a WeChat
 * bind, notify user-info and Wx login callbacks, reset package-list and statistics state, or hand
 * the error to helper classes. A new path needs both a constructor with an unused kind and a
 * matching case, because any unmatched kind ends in the Runnable default.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.ShuMengInitializer;
import com.telmeno.core.StatisticsManager2;
import com.telmeno.core.UserInfoCallback;
import com.telmeno.core.WxLoginManager;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.DeviceLoginListener;
import com.telmeno.core.base.common.account.UserEvent;
import com.telmeno.core.base.common.events.WheelEvent;
import com.telmeno.core.base.net.NetErrorHandler;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.utils.MMKVUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.base.wx.WxBindResult;
import com.telmeno.core.deviceActivate.BlackPkgManager;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;
import com.telmeno.core.deviceActivate.utils.AttributionCacheUtils;
import com.support.PointState;
import com.support.RequestManager2;
import com.support.WheelDataRequest;
import com.support.WxLoginHelper;

import org.greenrobot.eventbus.EventBus;

public final class TaskErrorListener implements Response.ErrorListener {
    /**
     * Selects the case: 0 login manager, 1 bind listener, 2 user info, 3 package list, 4
     * statistics, 5 and 6 Wx login, 7 point callback, 8 wheel request, and 9 or any other value
     * the Runnable default.
     */
    public final int kind;
    public final Object target;

    public void onErrorResponse(final VolleyError error) {
        switch (kind) {
            case 0:

                WxLoginManager manager = (WxLoginManager)target;
                WxUserLoginResult userLoginResult = null;
                try {
                    // After a login error the last stored user info is tried as a fallback; a read
                    // or parse failure is swallowed and leaves the result null, which takes the
                    // failure branch.
                    String reMsg = MMKVUtils.mmkvWithID("USER_INFO").decodeString("USER_INFO_BEAN");
                    if (!TextUtils.isEmpty(reMsg)) {
                        userLoginResult = JSON.parseObject(reMsg, WxUserLoginResult.class);
                        // Stamps the restored result with the current time.
                        userLoginResult.setCurrentTimeStamp(System.currentTimeMillis());
                    }
                } catch (Exception e2) {
                }

                // On fallback success the restored result becomes the manager's login, the bind
                // flags are copied from it, and each non-null success listener and then each
                // device login listener receives it.
                if (userLoginResult != null) {
                    manager.loginResult = userLoginResult;
                    DeviceActivateManagement.getInstance().hasLogin(true);
                    manager.wechatBound = manager.loginResult.isBindWeixinFlag();
                    manager.aliBound = manager.loginResult.isBindAliFlag();
                    ShuMengInitializer.getInstance().uploadCdid();
                    for (Response.Listener<WxUserLoginResult> successListener:manager.successListeners) {
                        if (successListener != null) {
                            successListener.onResponse(manager.loginResult);
                        }
                    }

                    // This list may be null, and unlike the success list its entries are not
                    // null-checked.
                    if (manager.deviceLoginListeners != null) {
                        for (DeviceLoginListener listener:manager.deviceLoginListeners) {
                            listener.onSuccess(manager.loginResult);
                        }
                    }
                } else {
                    // On failure the manager is marked failed, the original error goes to each
                    // non-null error listener, and its message goes to each device login listener.
                    manager.loginFailed = true;
                    DeviceActivateManagement.getInstance().hasLogin(false);
                    for (Response.ErrorListener errorListener:manager.errorListeners) {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(error);
                        }
                    }

                    if (manager.deviceLoginListeners != null) {
                        for (DeviceLoginListener listener:manager.deviceLoginListeners) {
                            listener.onFail(error.getMessage());
                        }
                    }
                }
                // Both lists are emptied after either outcome, so listeners registered before this
                // error hear about it once.
                manager.successListeners.clear();
                manager.errorListeners.clear();
                break;
            case 1:

                Response.Listener<WxBindResult> listener = (Response.Listener<WxBindResult>)target;
                if (listener != null) {
                    WxBindResult bindResult = new WxBindResult();
              			bindResult.setSuccess(false);
                    // The code comes from the HTTP status when a response exists, and a code still
                    // 0 afterwards becomes -1; for example a 500 response keeps 500.
                    if (error.networkResponse != null) {
                        bindResult.setCode(error.networkResponse.statusCode);
                    }
                    if (bindResult.getCode() == 0) {
                        bindResult.setCode(-1);
                    }
                    bindResult.setMsg(error.getMessage());
                    listener.onResponse(bindResult);
                }
                // Logged even when there is no listener to notify.
                LogUtils.loge(null, "bindWeChatInfoToAccount fail : " + error.getMessage());
                break;
            case 2:
                UserInfoCallback callback = (UserInfoCallback)target;
    
                // The UserEvent is posted first, and the callback is then scheduled on the UI
                // thread only if it is not null.
                EventBus.getDefault().post(new UserEvent(13, error.getMessage()));
                if (callback != null) {
                    ThreadUtils.runInUIThread(new DispatchTask(callback, error));
                }
                break;
            case 3:
                BlackPkgManager blackPkgManager = (BlackPkgManager)target;
    
                // Marks loading finished before parsing a null list and caching an empty JSON
                // object as the package string.
                blackPkgManager.loadFinished.set(true);
                blackPkgManager.parsePkgList(null);
                AttributionCacheUtils.setPkgStr("{}");
                break;
            case 4:
    			((StatisticsManager2)target).requesting.set(false);
                break;
            case 5: {
                WxLoginHelper.WxLoginListener loginListener = (WxLoginHelper.WxLoginListener)target;
                WxLoginResult loginResult = new WxLoginResult();
                // A StarbabaServerError passes on its own code, and any other error, such as a
                // plain timeout, maps to -1.
                if (error instanceof StarbabaServerError) {
                    loginResult.setResultCode(((StarbabaServerError) error).getErrorCode());
                } else {
                    loginResult.setResultCode(-1);
                }
                loginResult.setErrMsg(error.getMessage());
                loginListener.deliverResult(loginResult);
                break;
            }
            case 6: {
                // Uses the same code mapping as case 5, but delivers to a callback instead of a
                // listener.
                WxLoginHelper.WxLoginCallback loginCallback = (WxLoginHelper.WxLoginCallback)target;
                WxLoginResult loginResult = new WxLoginResult();
                if (error instanceof StarbabaServerError) {
                    loginResult.setResultCode(((StarbabaServerError) error).getErrorCode());
                } else {
                    loginResult.setResultCode(-1);
                }
                loginResult.setErrMsg(error.getMessage());
                loginCallback.deliverResult(loginResult);
                break;
            }
            case 7:
                // Hands the callback and the error entirely to PointState.
                PointState.notifyError((CallBackListener)target, error);
                break;
            case 8:
	            // The error is handled with the request's context first, and a WheelEvent is
	            // posted afterwards.
	            NetErrorHandler.handleNetError(((WheelDataRequest)target).context, error);
                EventBus.getDefault().post(new WheelEvent(11));
                break;
            default:
                // Kind 9 and any unknown kind land here, so target must be a Runnable.
                RequestManager2.handleError((Runnable)target, error);
        }
    }

    /**
     * Takes a raw Listener; case 1 casts it to a Listener of WxBindResult and tolerates null.
     */
    public TaskErrorListener(Response.Listener listener) {
        kind = 1;
        target = listener;
    }

    public TaskErrorListener(WxLoginManager manager) {
        kind = 0;
        target = manager;
    }

    public TaskErrorListener(CallBackListener listener) {
        kind = 7;
        target = listener;
    }

    public TaskErrorListener(BlackPkgManager manager) {
        kind = 3;
        this.target = manager;
    }

    public TaskErrorListener(UserInfoCallback listener) {
        kind = 2;
        this.target = listener;
    }

    public TaskErrorListener(StatisticsManager2 manager) {
        kind = 4;
        this.target = manager;
    }

    public TaskErrorListener(WxLoginHelper.WxLoginListener listener) {
        kind = 5;
        this.target = listener;
    }

    public TaskErrorListener(WxLoginHelper.WxLoginCallback callback) {
        kind = 6;
        this.target = callback;
    }

    public TaskErrorListener(WheelDataRequest wheelRequest) {
        kind = 8;
        this.target = wheelRequest;
    }

    public TaskErrorListener(Runnable request) {
        kind = 9;
        this.target = request;
    }
}
