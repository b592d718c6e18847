/*
 * Defers one of two actions so it can run later as a Runnable. Kind 0 starts a pay call through
 * AliSdkService. Kind 1 makes a request through RequestManager2, first asking for Wx login
 * authorization when the user has no bound Wx info. The fields are shared by both kinds and hold
 * different types depending on which constructor set kind.
 */
package unnamed;

import android.app.Activity;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.ali.IAliPayCallBack;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.support.commonsdk.aliapi.AliSdkService;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.support.RequestManager2;

import java.util.Objects;

public final class PayOrLoginTask implements Runnable {

    public final int kind;
    /**
     * In kind 1, activity holds the success listener and callback holds the error listener, so the
     * casts in run must match the constructor that was used.
     */
    public final Object receiver, activity, callback;
    public final String orderInfo, token;

    public PayOrLoginTask(AliSdkService receiver, Activity activity, String orderInfo, IAliPayCallBack callback, String token) {
        this.kind = 0;
        this.receiver = receiver;
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = callback;
        this.token = token;
    }

    public PayOrLoginTask(RequestManager2 receiver, String orderInfo, String token, CallBackListener listener, CallBackErrorListener errorListener) {
        this.kind = 1;
        this.receiver = receiver;
        this.orderInfo = orderInfo;
        this.token = token;
        this.activity = listener;
        this.callback = errorListener;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                {
                    AliSdkService.doPay((AliSdkService)receiver, (Activity)activity, orderInfo, (IAliPayCallBack)callback, token);
                }
                break;
            default:
                {
                    RequestManager2 mReceiver = (RequestManager2)receiver;
                    Objects.requireNonNull(mReceiver);
                    // Binding state is read when the task runs, not when it is built; without a
                    // binding, WxAuthCallback receives the same manager, order info, token and
                    // listeners.
                    if (ModuleService.getService(IUserService.class).hasBindWxInfo()) {
                        mReceiver.requestWithWx(orderInfo, token, (CallBackListener)activity, (CallBackErrorListener)callback);
                    } else {
                        SceneAdSdk.callWxLoginAuthorization(SceneAdSdk.getApplication(), new RequestManager2.WxAuthCallback(mReceiver, orderInfo, token, (CallBackListener)activity, (CallBackErrorListener)callback));
                    }
                }
                break;
        }
    }
}
