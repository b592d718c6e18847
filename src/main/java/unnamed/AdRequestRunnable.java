package unnamed;

import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.support.RequestManager2;

/**
 * Type 0 sends the request through submit and any other type through submitAlternate. Key, count,
 * amount and both listeners pass through unchanged.
 */
public final class AdRequestRunnable implements Runnable {
    public final int type;
    public final RequestManager2 manager;
    public final String key;
    public final Double amount;
    public final int count;
    public final CallBackListener listener;
    public final CallBackErrorListener errorListener;

    /**
     * The parameter order differs from the field order: i is count and d is amount, and the error
     * listener comes before the success listener.
     */
    public AdRequestRunnable(RequestManager2 requestManager2, String str, int i, Double d, CallBackErrorListener callBackErrorListener, CallBackListener callBackListener, int i2) {
        this.type = i2;
        this.manager = requestManager2;
        this.key = str;
        this.count = i;
        this.amount = d;
        this.errorListener = callBackErrorListener;
        this.listener = callBackListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                RequestManager2 requestManager2 = this.manager;
                String str = this.key;
                int i = this.count;
                Double d = this.amount;
                CallBackErrorListener callBackErrorListener = this.errorListener;
                CallBackListener callBackListener = this.listener;
                // The wrappers use type 2 here and type 3 on the alternate path. The amount is a
                // boxed Double and is passed on as it is, null included.
                requestManager2.requester.submit(str, i, d, new CoinResponseListener(requestManager2, callBackErrorListener, callBackListener, 2), new CoinErrorListener(requestManager2, callBackErrorListener, 2));
                return;
            default:
                RequestManager2 requestManager22 = this.manager;
                String str2 = this.key;
                int i2 = this.count;
                Double d2 = this.amount;
                CallBackErrorListener callBackErrorListener2 = this.errorListener;
                CallBackListener callBackListener2 = this.listener;
                requestManager22.requester.submitAlternate(str2, i2, d2, new CoinResponseListener(requestManager22, callBackErrorListener2, callBackListener2, 3), new CoinErrorListener(requestManager22, callBackErrorListener2, 3));
                return;
        }
    }
}
