/*
 * Handles a Volley request failure in one of three ways chosen by kind, which each constructor
 * fixes together with four untyped arguments that the handler casts back. Kind 0 covers a
 * position-config request, falling back to a cached config or else reporting an error code and
 * message. Kind 1 logs and retries uploadBlackPkg with the same arguments. Any other kind reports
 * a failed bind request to the callback and to the bind task's tracking.
 */
package unnamed;

import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.ad.controller.PositionConfigController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.IPositionConfigListener;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.deviceActivate.BlackPkgBean;
import com.telmeno.core.deviceActivate.BlackPkgManager;
import com.telmeno.core.deviceActivate.controller.BlackPkgNetController;
import com.telmeno.core.support.commonsdk.aliapi.AliSdkService;

import java.util.Objects;

public final class ErrorDispatcher implements Response.ErrorListener {

    /**
     * Fixed by the constructor used; the default branch serves kind 2, and the arg fields must be
     * cast back as that constructor stored them.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ErrorDispatcher(PositionConfigController positionConfigController, String str, String str2, IPositionConfigListener iPositionConfigListener) {
        this.kind = 0;
        this.arg0 = positionConfigController;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = iPositionConfigListener;
    }

    public ErrorDispatcher(BlackPkgManager blackPkgManager, Context context, BlackPkgBean blackPkgBean, BlackPkgNetController blackPkgNetController) {
        this.kind = 1;
        this.arg0 = blackPkgManager;
        this.arg1 = context;
        this.arg2 = blackPkgBean;
        this.arg3 = blackPkgNetController;
    }

    /**
     * Stores the callback in arg3 and the strings in arg1 and arg2, the slots the default branch
     * reads.
     */
    public ErrorDispatcher(AliSdkService.BindTask bindTask, IAliCallback iAliCallback, String str, String str2) {
        this.kind = 2;
        this.arg0 = bindTask;
        this.arg3 = iAliCallback;
        this.arg1 = str;
        this.arg2 = str2;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        int i = 0;
        switch (this.kind) {
            case 0:
                PositionConfigController positionConfigController = (PositionConfigController)this.arg0;
                String str = (String)this.arg1;
                String str2 = (String)this.arg2;
                IPositionConfigListener iPositionConfigListener = (IPositionConfigListener)this.arg3;
                Objects.requireNonNull(positionConfigController);
                // A cached config for this key wins: it is flagged as local and dispatched as on
                // success, and no failure is reported.
                PositionConfigBean bean = AdConfigCache.readPositionConfig(str);
                if (bean != null) {
                    bean.setLocalCacheConfig(true);
                    positionConfigController.dispatchConfig(str2, str, iPositionConfigListener, bean);
                    return;
                }
                // Defaults are -1 and the raw message; a null message turns into the text null
                // once concatenated.
                int errorCode = -1;
                String message = volleyError.getMessage();
                // Server errors supply their own code in place of -1 and get a fixed prefix on the
                // message.
                if (volleyError instanceof StarbabaServerError) {
                    message = "服务器异常:" + message;
                    errorCode = ((StarbabaServerError)volleyError).getErrorCode();
                } else if (volleyError instanceof ParseError) {
                    StringBuilder sb = new StringBuilder();
                    StackTraceElement[] stackTrace = volleyError.getStackTrace();
                    int length = stackTrace.length;
                    while (i < length) {
                        StackTraceElement stackTraceElement = stackTrace[i];
                        sb.append(";");
                        sb.append(stackTraceElement.toString());
                        i++;
                    }
                    message = message + sb.toString();
                }
                // With no listener the failure is dropped.
                if (iPositionConfigListener != null) {
                    iPositionConfigListener.onGetConfigFail(errorCode, message);
                    return;
                }
                return;
            case 1:
                BlackPkgManager blackPkgManager = (BlackPkgManager)this.arg0;
                Context context = (Context)this.arg1;
                BlackPkgBean blackPkgBean = (BlackPkgBean)this.arg2;
                BlackPkgNetController blackPkgNetController = (BlackPkgNetController)this.arg3;
                Objects.requireNonNull(blackPkgManager);
                // Retries with the same retryCount it logs; this listener does not change the
                // count itself.
                LogUtils.logi("xmscenesdk_USER_PKG", "BP-上传失败：" + blackPkgManager.retryCount);
                blackPkgManager.uploadBlackPkg(blackPkgManager.retryCount, context, blackPkgBean, blackPkgNetController);
                return;
            default:
                AliSdkService.BindTask bindTask = (AliSdkService.BindTask)this.arg0;
                IAliCallback iAliCallback = (IAliCallback)this.arg3;
                String str3 = (String)this.arg1;
                String str4 = (String)this.arg2;
                Objects.requireNonNull(bindTask);
                // The error's toString gives the class name as well as the message; the text is
                // logged, sent to onLoginFailure and tracked with success false.
                String str5 = "服务器绑定支付宝失败原因 " + volleyError.toString();
                LogUtils.logi("xm_AliLoginService", str5);
                iAliCallback.onLoginFailure(str5);
                bindTask.this$0.bindingAliUserIdTrack(false, str5, str3, str4);
                return;
        }
    }
}
