/*
 * Runnable that delivers the outcome of an OkHttp call to Volley-style listeners. On success it
 * reports the call and passes the data member of the JSON result to a Response.Listener. On
 * failure it reports the IOException and wraps the exception's message in a VolleyError for an
 * error listener. The kind field, fixed by the constructor, chooses the branch and decides how
 * payload and listener are cast.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.net.okhttp.OkhttpNetRequest;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONObject;

public final class ResponseDispatchTask implements Runnable {
    /**
     * 0 means success and anything else means failure; only the constructors set it.
     */
    public final int kind;
    public final Call call;
    public final String url;
    public final JSONObject params;
    /**
     * Holds the JSON result when kind is 0 and the IOException otherwise.
     */
    public final Object payload;
    public final Object listener;

    public void run() {
        switch (kind) {
            case 0: {
                JSONObject result = (JSONObject) payload;
                final Response.Listener responseListener = (Response.Listener) listener;
                // The call is reported before the listener runs, so the report happens even if the
                // listener throws.
                OkhttpNetRequest.reportSuccess(call, url, params, result);
                // Only the data member reaches the listener; optJSONObject returns null when that
                // member is missing or is not an object.
                responseListener.onResponse(result.optJSONObject("data"));
                break;
            }
            default: {
                IOException exception = (IOException) payload;
                final Response.ErrorListener errorListener = (Response.ErrorListener) listener;
                OkhttpNetRequest.reportFailure(call, url, params, exception);
                // Only the message survives into the VolleyError; the exception's type and cause
                // are not passed on.
                errorListener.onErrorResponse(new VolleyError(exception.getMessage()));
            }
        }
    }

    public ResponseDispatchTask(Call call, String url, JSONObject params, JSONObject result,
                                Response.Listener responseListener) {
        kind = 0;
        this.call = call;
        this.url = url;
        this.params = params;
        payload = result;
        listener = responseListener;
    }

    public ResponseDispatchTask(Call call, String url, JSONObject params, IOException exception,
                                Response.ErrorListener errorListener) {
        kind = 1;
        this.call = call;
        this.url = url;
        this.params = params;
        payload = exception;
        listener = errorListener;
    }
}
