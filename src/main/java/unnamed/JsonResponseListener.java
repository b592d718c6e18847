/*
 * Receives Volley responses and forwards each one, as a JSONObject, to the dispatcher with both
 * stored listeners. Type 0 uses dispatchResponse and any other type uses dispatchAltResponse.
 */
package unnamed;

import com.android.volley.Response;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.support.ErrorCallbackDispatcher;

import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener {
    public final int type;
    public final CallBackErrorListener errorListener;
    public final CallBackListener listener;

    public JsonResponseListener(CallBackListener callBackListener, CallBackErrorListener callBackErrorListener, int i) {
        this.type = i;
        this.listener = callBackListener;
        this.errorListener = callBackErrorListener;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse( Object obj) {
        switch (this.type) {
            case 0:
                ErrorCallbackDispatcher.dispatchResponse(this.listener, this.errorListener, (JSONObject) obj);
                return;
            default:
                ErrorCallbackDispatcher.dispatchAltResponse(this.listener, this.errorListener, (JSONObject) obj);
                return;
        }
    }
}
