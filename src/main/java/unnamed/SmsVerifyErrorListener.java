/*
 * Passes Volley request errors to the SMS verify client's handleError, together with the stored
 * callback. Every type value leads to the same call, so the type stored at construction does not
 * change what happens.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.services.ISmsVerifyService;
import com.telmeno.core.sms.verify.SmsVerifyClient;

public final class SmsVerifyErrorListener implements Response.ErrorListener {
    public final int type;
    public final SmsVerifyClient client;
    public final ISmsVerifyService.Callback callback;

    public SmsVerifyErrorListener(SmsVerifyClient smsVerifyClient, ISmsVerifyService.Callback callback, int i) {
        this.type = i;
        this.client = smsVerifyClient;
        this.callback = callback;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse( VolleyError volleyError) {
        // Both branches call handleError with the same arguments, so an error from either kind of
        // request reaches the callback the same way.
        switch (this.type) {
            case 0:
                this.client.handleError(volleyError, this.callback);
                return;
            default:
                this.client.handleError(volleyError, this.callback);
                return;
        }
    }
}
