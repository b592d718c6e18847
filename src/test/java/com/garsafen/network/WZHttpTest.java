/*
 * Sends posts through WZHttp to BackendServer, started once for the class, and checks which
 * HttpCallBack method receives the answer. post stores whatever onSuccess or onError delivers in
 * one AtomicReference and returns it as a plain object for the caller to cast. One test wraps a
 * backend route to capture a request header and then puts the original handler back. The other
 * checks the error path for a refusal from the server and for an unknown route.
 */
package com.garsafen.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garsafen.network.cache.model.CacheMode;
import com.garsafen.network.callback.HttpCallBack;
import com.garsafen.network.exception.HttpResponseException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WZHttpTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /** Posts like the app's models do; returns the data or the error. */
    private static Object post(String url, String json) {
        AtomicReference<Object> result = new AtomicReference<>();
        WZHttp.INSTANCE.post(url).upJson(json).cacheMode(CacheMode.NO_CACHE)
                .execute(new HttpCallBack<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> data) {
                        result.set(data);
                    }

                    @Override
                    public void onError(HttpResponseException e) {
                        result.set(e);
                    }
                });
        long end = System.currentTimeMillis() + 10_000;
        // The main looper is idled on each pass so callbacks posted to it can run; the wait gives
        // up after 10 seconds.
        while (result.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertNotNull("no answer from " + url, result.get());
        return result.get();
    }

    @Test
    public void encryptedRequestReachesTheBackendAndItsAnswerTheCallback() throws Exception {
        // isEncrypt(true) changes the shared WZHttp instance, and the header check below expects
        // AES because of it.
        WZHttp.INSTANCE.isEncrypt(true);
        AtomicReference<String> cipher = new AtomicReference<>();
        BackendServer.Handler userInfo = BackendServer.ROUTES.get("app/v1/user/info");
        // The wrapper records the x-body-encrypt header and then delegates to the saved handler,
        // so the normal user-info answer still comes back.
        BackendServer.route("app/v1/user/info", call -> {
            cipher.set(call.headers.get("x-body-encrypt"));
            return userInfo.handle(call);
        });

        Map<?, ?> user = (Map<?, ?>) post("https://backend.example/app/v1/user/info",
                "{\"payload\":{\"user_id\":\"\",\"device_id\":\"dev-1\"}}");

        assertEquals("AES", cipher.get());
        assertEquals("dev-1", user.get("device_id"));
        // The user id must equal the one the server stored for device dev-1, which shows the
        // server read the encrypted body.
        assertEquals(BackendServer.STORE.userIdByDevice.get("dev-1"), user.get("user_id"));
        // The original handler is put back so later requests in the class reach the normal route.
        BackendServer.route("app/v1/user/info", userInfo);
    }

    @Test
    public void serverRefusalAndServerErrorGoToOnError() {
        HttpResponseException refused = (HttpResponseException) post("https://api.example/app/v1/ad/reward",
                "{\"payload\":{\"device_id\":\"dev-2\"}}");
        // A request the server refuses arrives at onError with status 400 and the server's
        // message.
        assertEquals(400, refused.getCode());
        assertEquals("缺少category", refused.getMsg());

        HttpResponseException failed = (HttpResponseException) post("https://api.example/app/v1/no/such", "{}");
        // An unknown path fails with 404 and keeps the Volley error as its cause; the last assert
        // confirms no route is registered for it.
        assertEquals(404, failed.getCode());
        assertTrue(failed.getCause() instanceof com.android.volley.VolleyError);
        assertNull(BackendServer.ROUTES.get("app/v1/no/such"));
    }
}
