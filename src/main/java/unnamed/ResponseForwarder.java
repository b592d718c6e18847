/*
 * Volley delivers the raw JSONObject here. It is turned into a WxUserLoginResult by fastjson and
 * given to the wrapped listener, so callers only ever see the typed bean.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;

import org.json.JSONObject;

/** Hands the SDK server's user answer on to the caller as a WxUserLoginResult. */
public final class ResponseForwarder implements Response.Listener<JSONObject> {
    public final Response.Listener<WxUserLoginResult> delegate;
    public final int kind;

    public ResponseForwarder(Response.Listener<WxUserLoginResult> delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        // With no delegate, the response is dropped without being parsed.
        if (delegate != null) {
            // The object is reserialised to text and mapped onto the bean's fields by fastjson.
            delegate.onResponse(JSON.parseObject(response.toString(), WxUserLoginResult.class));
        }
    }
}
