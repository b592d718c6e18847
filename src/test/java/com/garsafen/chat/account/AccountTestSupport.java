/*
 * Shared setup for the account tests. start brings up the backend, sets ContextHolder and
 * initialises MMKVUtil, and must run before any model is used; await pumps the main looper until a
 * condition holds.
 */
package com.garsafen.chat.account;

import static org.junit.Assert.fail;

import com.garsafen.base.utils.ContextHolder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in and waits on the main looper for Volley's answers. */
final class AccountTestSupport {
    static void start() {
        backend.BackendServer.start();
        ContextHolder.application = RuntimeEnvironment.getApplication();
        com.garsafen.base.utils.MMKVUtil.INSTANCE.init(RuntimeEnvironment.getApplication(), "", false);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds with a 20 ms sleep each, so roughly ten seconds plus idle time before
        // the test fails.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
