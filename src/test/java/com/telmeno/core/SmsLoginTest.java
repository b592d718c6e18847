/*
 * Covers sending SMS codes and logging in with them through SceneAdSdk against the server, which
 * keeps the codes it sent. Result stores the callback's arguments, and run() starts a call and
 * waits until success is set. The first test goes through the countdown, a refused resend, a wrong
 * code and the right code, and ends with the phone bound to the device user.
 */
package com.telmeno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.services.ISmsVerifyService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsLoginTest {
    private SdkServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static final class Result implements ISmsVerifyService.Callback {
        /**
         * Boxed, so null means the callback has not run yet.
         */
        Boolean success;
        String code;
        String msg;

        @Override
        public void onResult(boolean success, String code, String msg, JSONObject data) {
            this.success = success;
            this.code = code;
            this.msg = msg;
        }
    }

    /**
     * The call receives the Result as its callback.
     */
    private static Result run(java.util.function.Consumer<Result> call) throws InterruptedException {
        Result result = new Result();
        call.accept(result);
        SdkTestSupport.await(() -> result.success != null);
        return result;
    }

    @Test
    public void logsInOnlyWithTheCodeTheServerSent() throws Exception {
        server = SdkTestSupport.startSdk();
        String phone = "13800138000";
        // There is no countdown before any code is sent.
        assertEquals(0, SceneAdSdk.getNextSmsRemainderTime());
        assertTrue(run(r -> SceneAdSdk.getSmsCode(phone, r)).success);
        // A sent code starts a countdown above 50.
        assertTrue(SceneAdSdk.getNextSmsRemainderTime() > 50);

        // A second code is refused while the countdown runs.
        Result again = run(r -> SceneAdSdk.getSmsCode(phone, r));
        // A resend while the countdown runs fails.
        assertFalse(again.success);

        // The code the server actually sent, read back from the server.
        String sent = server.sentSmsCode(phone);
        // Picks a six-digit code that is sure to differ: 111111 when the sent code is 000000,
        // otherwise 000000.
        String wrong = sent.equals("000000") ? "111111" : "000000";
        Result bad = run(r -> SceneAdSdk.loginWithSmsCode(phone, wrong, r));
        assertFalse(bad.success);
        // The server's error code 1003 and its message reach the callback.
        assertEquals("1003", bad.code);
        assertEquals("验证码错误", bad.msg);
        // A failed login sets neither the phone nor the SMS login flag.
        assertNull(SceneAdSdk.getLoginPhone());
        assertFalse(SceneAdSdk.isLoginWithSms());

        assertTrue(run(r -> SceneAdSdk.loginWithSmsCode(phone, sent, r)).success);
        assertEquals(phone, SceneAdSdk.getLoginPhone());
        assertTrue(SceneAdSdk.isLoginWithSms());
        String deviceId = SceneAdSdk.getDeviceId(SceneAdSdk.getApplication());
        // The phone is bound to the device's user after the login, so it is polled for.
        SdkTestSupport.await(() -> phone.equals(server.phoneOfUser(server.userOfDevice(deviceId)))); // the bind after the login
    }

    @Test
    public void badPhoneIsRefusedByTheServer() throws Exception {
        server = SdkTestSupport.startSdk();
        Result result = run(r -> SceneAdSdk.getSmsCode("123", r));
        assertFalse(result.success);
        assertEquals("手机号格式错误", result.msg);
        // A refused phone number starts no countdown.
        assertEquals(0, SceneAdSdk.getNextSmsRemainderTime());
    }
}
