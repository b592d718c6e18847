/*
 * Error listener that forwards Volley errors to a wrapped listener, chosen by a type code. Type 0
 * first logs the failure and skips forwarding when there is no delegate.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.utils.log.LogUtils;

public final class BindErrorListener implements Response.ErrorListener {

    // 0: log the bind failure before forwarding; otherwise forward only
    public final int type;
    public final Response.ErrorListener delegate;

    public BindErrorListener(Response.ErrorListener errorListener, int i) {
        this.type = i;
        this.delegate = errorListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Only type 0 checks for a null delegate. Any other type calls the delegate directly, so
        // it needs a non-null one.
        switch (this.type) {
            case 0:
                Response.ErrorListener errorListener = this.delegate;
                LogUtils.loge("xmscenesdk_USER", "bindWeChatInfoToAccount fail : " + volleyError.getMessage());
                if (errorListener != null) {
                    errorListener.onErrorResponse(volleyError);
                    return;
                }
                return;
            default:
                this.delegate.onErrorResponse(volleyError);
                return;
        }
    }
}
