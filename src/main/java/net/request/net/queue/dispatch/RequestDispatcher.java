package net.request.net.queue.dispatch;

import com.android.volley.RequestQueue;
import com.garsafen.network.VolleyBaseRequest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Feeds the app's requests to Volley one by one: DispatchTask kind 0 puts a request on requestQueue,
 * this thread takes it and adds it to the Volley queue.
 */
public final class RequestDispatcher extends Thread {
    public final BlockingQueue<VolleyBaseRequest> requestQueue = new LinkedBlockingQueue<>();
    private final RequestQueue volleyQueue;
    private volatile boolean quit;

    public RequestDispatcher(RequestQueue volleyQueue) {
        super("RequestDispatcher");
        this.volleyQueue = volleyQueue;
        setDaemon(true);
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!quit) {
            try {
                volleyQueue.add(requestQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }
}
