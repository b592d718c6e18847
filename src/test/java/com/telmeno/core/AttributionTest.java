package com.telmeno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garsafen.base.utils.MMKVUtil;
import com.garsafen.chat.sdk.XMSdkHelper;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdkserver.SdkServer;

/** The app's start with the agreement given: device login, activation, the attribution read by XMSdkHelper. */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private SdkServer server;

    @BeforeClass
    public static void backend() {
        backend.BackendServer.start(); // the handler refreshes the user and the ad ids from the app's server
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        DeviceActivateManagement.instance = null;
        System.clearProperty(SceneAdSdk.SERVER_PROPERTY);
    }

    @Test
    public void attributionReachesXMSdkHelper() throws Exception {
        DeviceActivateManagement.instance = null;
        XMSdkHelper.INSTANCE.setAttributionReceived(false);
        server = new SdkServer().start();
        System.setProperty(SceneAdSdk.SERVER_PROPERTY, server.url());
        server.setAttribution(new JSONObject().put("activityChannel", "70").put("isNatureChannel", false)
                .put("isAttributionSuccess", true).put("materialId", "m1").put("materialAccountId", "a1"));
        MMKVUtil.INSTANCE.setInformation("key_mm_kv_agree_deal", true);
        XMSdkHelper.INSTANCE.initSceneSdk(RuntimeEnvironment.getApplication());
        SdkTestSupport.await(() -> XMSdkHelper.INSTANCE.isAttributionReceived());
        assertEquals("m1", XMSdkHelper.INSTANCE.getMaterialId());
        assertEquals("a1", XMSdkHelper.INSTANCE.getMaterialAccountId());
        assertEquals("70", SceneAdSdk.getCurChannel());
    }
}
