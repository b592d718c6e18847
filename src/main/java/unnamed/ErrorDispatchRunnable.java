/*
 * Carries a failed network call's details so that, when run, it logs the failure and then hands
 * the error to a Volley error listener.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.net.okhttp.OkhttpNetRequest;

import okhttp3.Call;

import org.json.JSONObject;

public final class ErrorDispatchRunnable implements Runnable {
    /**
     * error and cause are kept as Object and cast back in run; each constructor sets kind to match
     * the types it stored, so the casts in run line up with them.
     */
    public final Object error;
    public final Object cause;
    public final int kind;
    public final Call call;
    public final String url;
    public final JSONObject json;
    public final Response.ErrorListener errorListener;
    public ErrorDispatchRunnable(Call c, String u, JSONObject js, JSONObject je, Response.ErrorListener l, StarbabaServerError se){
        this.kind = 0;
        call = c;
        url = u;
        json = js;
        cause = je;
        errorListener = l;
        error = se;
    }

    public ErrorDispatchRunnable(Call c, String u, JSONObject js, NullPointerException ne, Response.ErrorListener l, VolleyError ve){
        this.kind = 1;
        call = c;
        url = u;
        json = js;
        cause = ne;
        errorListener = l;
        error = ve;
    }

    public ErrorDispatchRunnable(Call c, String u, JSONObject js, Exception e, Response.ErrorListener l, VolleyError ve){
        this.kind = 2;
        call = c;
        url = u;
        json = js;
        cause = e;
        errorListener = l;
        error = ve;
    }

    @Override
    public void run() {
        // Kind 0 logs the JSON error body through logRequestError and reports a
        // StarbabaServerError. Kinds 1 and 2 log through logRequestException and report a
        // VolleyError, differing only in the static type of cause passed to the log call.
        switch (kind){
            case 0: {
                OkhttpNetRequest.logRequestError(call, url, json, (JSONObject)cause);
                errorListener.onErrorResponse((StarbabaServerError)error);
                break;
            }
            case 1: {
                OkhttpNetRequest.logRequestException(call, url, json, (NullPointerException)cause);
                errorListener.onErrorResponse((VolleyError)error);
                break;
            }
            default: {
                OkhttpNetRequest.logRequestException(call, url, json, (Exception)cause);
                errorListener.onErrorResponse((VolleyError)error);
                break;
            }
        }
    }
}
