/*
 * Runnable that starts one network call on a RequestManager2 when run, with taskType choosing the
 * API object, the method and the listener mode. Types 0 to 3 call request or query on
 * secondaryApi, or query or submit on primaryApi. These wrap the caller's listeners in a
 * CoinResponseListener and a CoinErrorListener that are given the same mode number. Any other type
 * calls primaryApi.request with RequestManager2's SuccessCallback and FailureCallback. The key is
 * passed unchanged as the first argument of each call.
 */
package unnamed;

import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.support.RequestManager2;
import com.support.RequestManager2.FailureCallback;
import com.support.RequestManager2.SuccessCallback;

public final class CallbackRunnable implements Runnable {
    public final int taskType;
    public final RequestManager2 sdk;
    public final String key;
    public final CallBackErrorListener errorListener;
    public final CallBackListener successListener;

    public CallbackRunnable(RequestManager2 requestManager2, String str, CallBackErrorListener callBackErrorListener, CallBackListener callBackListener, int i) {
        this.taskType = i;
        this.sdk = requestManager2;
        this.key = str;
        this.errorListener = callBackErrorListener;
        this.successListener = callBackListener;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Type 0 maps to mode 5, type 1 to 4, type 2 to 7 and type 3 to 9. In every branch
                // the response and error wrappers of one call share a mode.
                this.sdk.secondaryApi.request(this.key, new CoinResponseListener(this.sdk, this.errorListener, this.successListener, 5), new CoinErrorListener(this.sdk, this.errorListener, 5));
                return;
            case 1:
                this.sdk.primaryApi.query(this.key, new CoinResponseListener(this.sdk, this.errorListener, this.successListener, 4), new CoinErrorListener(this.sdk, this.errorListener, 4));
                return;
            case 2:
                this.sdk.primaryApi.submit(this.key, new CoinResponseListener(this.sdk, this.errorListener, this.successListener, 7), new CoinErrorListener(this.sdk, this.errorListener, 7));
                return;
            case 3:
                this.sdk.secondaryApi.query(this.key, new CoinResponseListener(this.sdk, this.errorListener, this.successListener, 9), new CoinErrorListener(this.sdk, this.errorListener, 9));
                return;
            default:
                this.sdk.primaryApi.request(this.key, new SuccessCallback(this.sdk, this.errorListener, this.successListener), new FailureCallback(this.sdk, this.errorListener));
                return;
        }
    }
}
