/*
 * Submits a request through the manager's requester when run. The type chosen at construction
 * picks between the primary and the alternate submit call. Both paths build a response listener
 * and an error listener that share the same manager and error listener, and these pairs carry tag
 * 2 or 3.
 */
package unnamed;

import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.support.RequestManager2;

public final class AdRequestRunnable implements Runnable {
    public final int type;
    public final RequestManager2 manager;
    public final String key;
    public final Double amount;
    public final int count;
    public final CallBackListener listener;
    public final CallBackErrorListener errorListener;

    /**
     * The parameter order differs from the field order: count comes before amount, and the error
     * listener comes before the success listener.
     */
    public AdRequestRunnable(RequestManager2 manager, String key, int count, Double amount, CallBackErrorListener errorListener, CallBackListener listener, int type) {
        this.type = type;
        this.manager = manager;
        this.key = key;
        this.count = count;
        this.amount = amount;
        this.errorListener = errorListener;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only type 0 selects submit. Every other value, including negatives, falls to
        // submitAlternate.
        switch (this.type) {
            case 0:
                // Both callbacks on this path carry tag 2, and both on the alternate path carry
                // tag 3, so a response and an error from one path are always tagged alike.
                this.manager.requester.submit(this.key, this.count, this.amount, new CoinResponseListener(this.manager, this.errorListener, this.listener, 2), new CoinErrorListener(this.manager, this.errorListener, 2));
                return;
            default:
                this.manager.requester.submitAlternate(this.key, this.count, this.amount, new CoinResponseListener(this.manager, this.errorListener, this.listener, 3), new CoinErrorListener(this.manager, this.errorListener, 3));
                return;
        }
    }
}
