/*
 * Puts one Volley request onto the cache dispatcher's queue from whatever thread runs this task,
 * so the caller does not wait on a blocking put.
 */
package unnamed;

import com.android.volley.CacheDispatcher;
import com.android.volley.Request;

public class CacheRequestEnqueueTask implements Runnable {
    public final CacheDispatcher cacheDispatcher;
    public final Request request;

    public CacheRequestEnqueueTask(CacheDispatcher dispatcher, Request request) {
        this.cacheDispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            this.cacheDispatcher.o00OOO00.put(this.request);
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the interrupt flag, so it is set again here;
            // the request is then not queued.
            Thread.currentThread().interrupt();
        }
    }
}
