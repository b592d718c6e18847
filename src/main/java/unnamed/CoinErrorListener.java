package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.support.RequestManager2;
import com.support.CallbackNotifier;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;

/** A failed coin or points request (RequestManager2's calls, by the same kind as CoinResponseListener) reported to the app. */
public final class CoinErrorListener implements Response.ErrorListener {
    public final RequestManager2 target;
    public final CallBackErrorListener errorListener;
    public final int kind;

    public CoinErrorListener(RequestManager2 target, CallBackErrorListener errorListener, int kind) {
        this.target = target;
        this.errorListener = errorListener;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CallbackNotifier.notifyError(errorListener, error);
    }
}
