/*
 * Robolectric uses the manifest's application, so MyApplication's start has run before each test.
 * The first test reads the settings that start leaves on WZHttp, MMKVUtil and the speech utility.
 * The two login tests point SceneAdSdk at a server through a system property, either a local
 * SdkServer or an address with nothing started, then run initSceneSdk and poll until the
 * DeviceLoginListener reports.
 */
package com.garsafen.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garsafen.base.utils.MMKVUtil;
import com.garsafen.chat.sdk.XMSdkHelper;
import com.garsafen.network.WZHttp;
import com.iflytek.cloud.SpeechUtility;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.DeviceLoginListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import sdkserver.SdkServer;

/** The manifest's MyApplication: its start, and the SDK's device login once the agreement is given. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Only the success test starts a server, so it stays null in the other tests.
     */
    private SdkServer server;

    @After
    public void tearDown() {
        // Stopping the server and clearing the property keep one test's server URL from leaking
        // into the next.
        if (server != null) server.stop();
        System.clearProperty(SceneAdSdk.SERVER_PROPERTY);
    }

    @Test
    public void startSetsUpTheMainProcess() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // The read timeout is expected to be 180_000, with 3 retries and encryption on.
        assertEquals(180_000L, WZHttp.INSTANCE.getReadTimeOut());
        assertEquals(3, WZHttp.INSTANCE.getRetryCount());
        assertTrue(WZHttp.INSTANCE.getEncrypt());
        MMKVUtil.INSTANCE.setInformation("k", 1);
        // A write followed by a read shows that MMKVUtil was initialised during start.
        assertEquals(1, (int) MMKVUtil.INSTANCE.getInformation("k", 0));
        assertNotNull(SpeechUtility.getUtility());
    }

    /** Returns "ok:USERID" or "fail:MSG" as the listener heard it. */
    private static String deviceLogin() throws InterruptedException {
        MMKVUtil.INSTANCE.setInformation("key_mm_kv_agree_deal", true);
        // A one-element array lets the anonymous listener write a result, since it may only
        // capture effectively final locals.
        String[] heard = new String[1];
        XMSdkHelper.INSTANCE.initSceneSdk(RuntimeEnvironment.getApplication(), new DeviceLoginListener() {
            @Override
            public void onSuccess(WxUserLoginResult loginResult) {
                heard[0] = "ok:" + loginResult.getUserId();
            }

            @Override
            public void onFail(String msg) {
                heard[0] = "fail:" + msg;
            }
        });
        // Polls at most 500 rounds of a looper idle plus a 20 ms sleep, about 10 s of sleeping,
        // and stops as soon as a callback has written. If neither callback fires, the method
        // returns null.
        for (int i = 0; i < 500 && heard[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return heard[0];
    }

    @Test
    public void agreedDeviceLoginReachesTheListener() throws Exception {
        server = new SdkServer().start();
        System.setProperty(SceneAdSdk.SERVER_PROPERTY, server.url());
        String heard = deviceLogin();
        // heard doubles as the failure message; "ok:" followed by at least one character means a
        // non-empty user id.
        assertTrue(heard, heard.startsWith("ok:") && heard.length() > 3);
        assertTrue(XMSdkHelper.INSTANCE.isInitialized());
        assertEquals("62", SceneAdSdk.getCurChannel());
    }

    @Test
    public void deviceLoginFailureReachesTheListener() throws Exception {
        // Port 1 of the local host is used, with no SdkServer started for this test.
        System.setProperty(SceneAdSdk.SERVER_PROPERTY, "http://127.0.0.1:1");
        String heard = deviceLogin();
        assertNotNull(heard);
        // Only onFail may answer here; the text after "fail:" is not checked.
        assertTrue(heard, heard.startsWith("fail:"));
        assertFalse(heard.isEmpty());
    }
}
