package com.telmeno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdWorkerTest {
    private SdkServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private String load(String positionId) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] failed = new String[1];
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(positionId),
                new AdWorkerParams().setBannerContainer(new FrameLayout(activity)), new SimpleAdListener() {
                    @Override
                    public void onAdFailed(String reason) {
                        failed[0] = reason;
                    }
                });
        worker.load();
        SdkTestSupport.await(() -> failed[0] != null);
        return failed[0];
    }

    @Test
    public void positionWithoutConfigFails() throws Exception {
        server = SdkTestSupport.startSdk();
        assertTrue(load("20").contains("广告位未配置"));
    }

    @Test
    public void sourceThatIsNotSetUpGivesNoLoader() throws Exception {
        server = SdkTestSupport.startSdk();
        server.putPositionConfig("21", new JSONObject().put("stgId", "s21").put("adConfig",
                new JSONArray().put(new JSONObject().put("adPlatform", "CSJ").put("adId", "887").put("priorityS", 1))));
        assertEquals("产品位ID：21，物理位ID：s21，广告配置解析获取loader为空", load("21"));
    }

    @Test
    public void preLoadAdFetchesTheGlobalConfig() throws Exception {
        server = SdkTestSupport.startSdk();
        SceneAdSdk.globalConfig = null;
        SceneAdSdk.preLoadAd();
        SdkTestSupport.await(() -> SceneAdSdk.globalConfig != null);
        assertEquals("sdk-stand-in", SceneAdSdk.globalConfig.optString("projectId"));
    }
}
