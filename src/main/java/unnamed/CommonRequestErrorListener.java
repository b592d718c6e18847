/*
 * Volley error callback whose type, fixed at construction, picks how a request failure reaches the
 * ICommonRequestListener: most types hand over the error message directly, type 1 hands over null,
 * and types 5 and 6 go through NetRequestNotify.error instead.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.net.NetRequestNotify;

public final class CommonRequestErrorListener implements Response.ErrorListener {
    public final ICommonRequestListener listener;
    public final int type;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // getMessage() comes from Throwable, so it may be null even in the branches that pass the
        // message on.
        switch (this.type) {
            case 0:
                this.listener.onFail(volleyError.getMessage());
                return;
            case 1:
                // Type 1 drops the error text and reports the failure with null.
                this.listener.onFail(null);
                return;
            case 2:
                this.listener.onFail(volleyError.getMessage());
                return;
            case 3:
                this.listener.onFail(volleyError.getMessage());
                return;
            case 4:
                this.listener.onFail(volleyError.getMessage());
                return;
            case 5:
                // Types 5 and 6 are the only ones routed through NetRequestNotify.error rather
                // than calling onFail directly.
                NetRequestNotify.error(this.listener, volleyError.getMessage());
                return;
            case 6:
                NetRequestNotify.error(this.listener, volleyError.getMessage());
                return;
            case 7:
                this.listener.onFail(volleyError.getMessage());
                return;
            case 8:
                this.listener.onFail(volleyError.getMessage());
                return;
            // Any type without its own case, such as 9 or a negative value, falls back to passing
            // the message to onFail.
            default:
                this.listener.onFail(volleyError.getMessage());
                return;
        }
    }

    public CommonRequestErrorListener(ICommonRequestListener iCommonRequestListener, int i) {
        this.type = i;
        // Every branch, including default, stores the same listener, so the type only changes
        // behavior in onErrorResponse.
        switch (this.type) {
            case 1:
                this.listener = iCommonRequestListener;
                return;
            case 2:
                this.listener = iCommonRequestListener;
                return;
            case 3:
                this.listener = iCommonRequestListener;
                return;
            case 4:
                this.listener = iCommonRequestListener;
                return;
            case 5:
                this.listener = iCommonRequestListener;
                return;
            case 6:
                this.listener = iCommonRequestListener;
                return;
            case 7:
                this.listener = iCommonRequestListener;
                return;
            case 8:
                this.listener = iCommonRequestListener;
                return;
            case 9:
                this.listener = iCommonRequestListener;
                return;
            default:
                this.listener = iCommonRequestListener;
                return;
        }
    }
}
