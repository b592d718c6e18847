/*
 * Checks the interception codes AdFilterChain returns for a CSJ ad id after SdkServer has
 * delivered a global config that contains adFrequencyConfig. applyFrequencyConfig clears the chain
 * singleton and the config centre's project id, then starts the server. It posts the config with a
 * fillSkipRate of 100 for audience crowd1, preloads ads and waits until the new project id is
 * seen. tearDown stops the server and clears the singleton again, so each test builds its chain
 * from its own config.
 */
package com.telmeno.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.core.SceneAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sdkserver.SdkServer;

/** The CSJ request filters as the global config's adFrequencyConfig sets them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFilterChainTest {
    private static final String LIMITED = "该代码位请求量过大且消耗过低，因此填充率控制在10%以内，该策略每日生效，如果当天该代码位的消耗上涨或请求量小于5000，则次日不会命中该策略";
    private SdkServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        AdFilterChain.instance = null;
    }

    private void applyFrequencyConfig(int freqTime, int freqAdIdCeil) throws Exception {
        AdFilterChain.instance = null;
        // Clearing projectId lets the wait below tell the new config apart from one left by an
        // earlier test.
        AdConfigCenter.getInstance().projectId = null;
        server = SdkTestSupport.startSdk();
        server.putGlobalConfig(new JSONObject().put("projectId", "p-filter").put("adFrequencyConfig", new JSONObject()
                .put("freqTime", freqTime).put("freqAdIdCeil", freqAdIdCeil)
                .put("fillSkipRate", 100).put("fillAudience", new JSONArray().put("crowd1"))));
        SceneAdSdk.preLoadAd();
        SdkTestSupport.await(() -> "p-filter".equals(AdConfigCenter.getInstance().getProjectId()));
    }

    @Test
    public void limitedFillPutsTheCsjIdOnTheBlacklist() throws Exception {
        applyFrequencyConfig(0, 0);
        AdFilterChain chain = AdFilterChain.getInstance();
        assertEquals(0, chain.checkIntercept("887001", "CSJ", "crowd1", false, false));
        chain.onResult("887001", "crowd1", "CSJ", 20001, LIMITED);
        // After onResult with code 20001 and the limited-fill message, the same id and crowd give
        // 5, while crowd2, which is not in fillAudience, still gives 0.
        assertEquals(5, chain.checkIntercept("887001", "CSJ", "crowd1", false, false));
        assertEquals(0, chain.checkIntercept("887001", "CSJ", "crowd2", false, false));
        // A later successful result for the same id lifts the interception again.
        chain.onResult("887001", "crowd1", "CSJ", 0, null);
        assertEquals(0, chain.checkIntercept("887001", "CSJ", "crowd1", false, false));
    }

    @Test
    public void tooManyCsjRequestsAreStopped() throws Exception {
        // With freqTime 60 and freqAdIdCeil 1, one CSJ request is let through. After it, a
        // different CSJ id in crowd1 is stopped with 6, while the same id on another platform is
        // not.
        applyFrequencyConfig(60, 1);
        AdFilterChain chain = AdFilterChain.getInstance();
        chain.onRequest("887002", "crowd1", "CSJ");
        assertEquals(6, chain.checkIntercept("887003", "CSJ", "crowd1", false, false));
        assertEquals(0, chain.checkIntercept("887003", "GDT", "crowd1", false, false));
    }
}
