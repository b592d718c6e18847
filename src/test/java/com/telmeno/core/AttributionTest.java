/*
 * Runs XMSdkHelper.initSceneSdk against an SdkServer that returns a fixed attribution, then checks
 * what reached XMSdkHelper, SceneAdSdk and DeviceActivateManagement. setUp clears the singletons
 * that keep state between tests, starts the server and points the SDK at it. Before starting, a
 * test may tell the server to fail activation or to list a black package. startApp records the
 * agreement and waits until XMSdkHelper reports that the attribution was received.
 */
package com.telmeno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.garsafen.base.utils.MMKVUtil;
import com.garsafen.chat.sdk.XMSdkHelper;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.deviceActivate.BlackPkgManager;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import sdkserver.SdkServer;

/**
 * The app's start with the agreement given: device login, the daily activation (one retry on a
 * failure, code 500 after a second), the black-package check, the attribution read by XMSdkHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private SdkServer server;

    @BeforeClass
    public static void backend() {
        backend.BackendServer.start(); // the handler refreshes the user and the ad ids from the app's server
    }

    @Before
    public void setUp() throws Exception {
        DeviceActivateManagement.instance = null; // its retry counters start at 0 again
        // BlackPkgManager's instance field is private, so it is reset through reflection.
        Field pkgs = BlackPkgManager.class.getDeclaredField("instance"); // it keeps the lists it loaded
        pkgs.setAccessible(true);
        pkgs.set(null, null);
        // Cleared so that startApp waits for this test's attribution.
        XMSdkHelper.INSTANCE.setAttributionReceived(false);
        server = new SdkServer().start();
        // SceneAdSdk takes the server address from this property.
        System.setProperty(SceneAdSdk.SERVER_PROPERTY, server.url());
        server.setAttribution(new JSONObject().put("activityChannel", "70").put("isNatureChannel", false)
                .put("isAttributionSuccess", true).put("materialId", "m1").put("materialAccountId", "a1"));
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared with the property after each test, so a later test does not inherit them.
        DeviceActivateManagement.instance = null;
        System.clearProperty(SceneAdSdk.SERVER_PROPERTY);
    }

    private void startApp() throws Exception {
        MMKVUtil.INSTANCE.setInformation("key_mm_kv_agree_deal", true);
        XMSdkHelper.INSTANCE.initSceneSdk(RuntimeEnvironment.getApplication());
        // The attribution arrives asynchronously; the wait ends once the received flag is set
        // again.
        SdkTestSupport.await(() -> XMSdkHelper.INSTANCE.isAttributionReceived());
    }

    @Test
    public void attributionReachesXMSdkHelper() throws Exception {
        startApp();
        assertEquals("m1", XMSdkHelper.INSTANCE.getMaterialId());
        assertEquals("a1", XMSdkHelper.INSTANCE.getMaterialAccountId());
        // The channel comes from the attribution's activityChannel.
        assertEquals("70", SceneAdSdk.getCurChannel());
        assertFalse(DeviceActivateManagement.getInstance().isNatureChannel());
    }

    @Test
    public void oneFailedActivationIsRetried() throws Exception {
        server.failActivate(1);
        startApp();
        assertEquals("m1", XMSdkHelper.INSTANCE.getMaterialId());
        // failActivate(1) fails only the first attempt, so the single retry succeeds and
        // retryCount is 1.
        assertEquals(1, DeviceActivateManagement.getInstance().retryCount);
        assertTrue(DeviceActivateManagement.getInstance().activateSuccess);
    }

    @Test
    public void twoFailedActivationsGiveTheFailureResult() throws Exception {
        server.failActivate(2);
        startApp(); // the handler gets the code-500 bean: no material ids
        // With the failure result no material id is set, and the getter gives an empty string.
        assertEquals("", XMSdkHelper.INSTANCE.getMaterialId());
        assertFalse(DeviceActivateManagement.getInstance().activateSuccess);
    }

    @Test
    public void blackPackageFoundMakesTheInstallNatural() throws Exception {
        server.setBlackPkgs(List.of("com.black.pkg"));
        PackageInfo black = new PackageInfo();
        black.packageName = "com.black.pkg";
        // Installed in Robolectric's package manager so that the black-package check finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(black);
        startApp();
        assertEquals("m1", XMSdkHelper.INSTANCE.getMaterialId());
        // The installed black package makes the install natural, even though the attribution says
        // it is not.
        assertTrue(DeviceActivateManagement.getInstance().isNatureChannel());
    }
}
