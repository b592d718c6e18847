package com.telmeno.core;

import static org.junit.Assert.fail;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;

import com.telmeno.core.adcore.core.SceneAdParams;
import com.telmeno.core.adcore.core.SceneAdSdk;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import sdkserver.SdkServer;

/** Starts the SDK server stand-in, points the SDK at it and inits the SDK as the host app does. */
final class SdkTestSupport {
    static SdkServer startSdk() throws Exception {
        SdkServer server = new SdkServer().start();
        System.setProperty(SceneAdSdk.SERVER_PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app); // as the app's MMKVUtil.init: the login keeps the user there
        SceneAdSdk.init(app, SceneAdParams.builder().channel("1").prdid("28107").build());
        return server;
    }

    /** Runs the main looper (Volley delivers there) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** As await, with the main looper's clock moving on (delayed SDK tasks: loads, timeouts). */
    static void awaitAdvancing(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(5);
        }
        fail("timed out");
    }
}
