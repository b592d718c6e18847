/*
 * Volley error listener that passes each VolleyError, together with the stored
 * CallBackErrorListener, to one of four ErrorCallbackDispatcher methods. The mode fixed at
 * construction picks the method: modes 0, 1 and 2 pick forwardError, reportError and relayError,
 * and every other value picks deliverError.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.support.ErrorCallbackDispatcher;

public final class CallbackErrorAdapter implements Response.ErrorListener {
    public final CallBackErrorListener listener;
    public final int mode;

    public CallbackErrorAdapter(CallBackErrorListener callBackErrorListener, int i) {
        this.mode = i;
        // Both branches store the listener the same way, so the mode only affects which dispatcher
        // method onErrorResponse calls.
        switch (i) {
            case 3:
                this.listener = callBackErrorListener;
                return;
            default:
                this.listener = callBackErrorListener;
                return;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.mode) {
            case 0:
                ErrorCallbackDispatcher.forwardError(this.listener, volleyError);
                return;
            case 1:
                ErrorCallbackDispatcher.reportError(this.listener, volleyError);
                return;
            case 2:
                ErrorCallbackDispatcher.relayError(this.listener, volleyError);
                return;
            default:
                ErrorCallbackDispatcher.deliverError(this.listener, volleyError);
                return;
        }
    }
}
