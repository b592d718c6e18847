package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.telmeno.core.adcore.core.SceneAdSdk;

import java.io.File;

/** Holds the one Volley queue that all SDK requests share. */
public final class NetWorker {
    private static RequestQueue sRequestQueue;
    private static Context sContext;

    private NetWorker() {
    }

    /**
     * The queue of the SDK's application once it has one: an object that kept an earlier
     * application (a singleton made under a test's previous one) must not stop the queue under the
     * requests in flight.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        Context app = SceneAdSdk.getApplication() != null ? SceneAdSdk.getApplication() : context.getApplicationContext();
        if (sRequestQueue == null || sContext != app) {
            if (sRequestQueue != null) {
                sRequestQueue.stop();
            }
            sContext = app;
            sRequestQueue = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "scenesdk-volley")),
                    new BasicNetwork(new HurlStack()));
            sRequestQueue.start();
        }
        return sRequestQueue;
    }
}
