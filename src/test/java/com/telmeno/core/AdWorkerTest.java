/*
 * Drives AdWorker loads and shows against SdkServer position configs under Robolectric, and checks
 * the results through listener events, the banner container, statistics records and the
 * ad_behavior events the server receives. Each test starts the SDK, tells StandInSource how given
 * ad ids answer, registers a position config, then loads through worker(). worker() builds a fresh
 * Activity, container and listener each time. Listener callbacks append to the shared events list,
 * so tests can check which callbacks fired and in what order. The SdkTestSupport await helpers
 * pump the main looper, which lets delayed loads and timeouts finish.
 */
package com.telmeno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.xmiles.sceneadsdk.standinsdk.StandInSource;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdWorkerTest {
    private SdkServer server;
    /**
     * Listener callbacks in arrival order; tests that load twice clear it in between, so the first
     * entry belongs to the new load.
     */
    private final List<String> events = new ArrayList<>();
    private FrameLayout container;
    private Activity activity;

    @After
    public void tearDown() {
        // The null check covers a test that fails before startSdk returns.
        if (server != null) server.stop();
    }

    /**
     * One ad source entry for a position config: priorityS orders the waterfall and thirdEcpm is
     * the price that bidding compares, as the bid test shows.
     */
    private static JSONObject item(String adId, int priority, double ecpm) throws Exception {
        return new JSONObject().put("adPlatform", StandInSource.TYPE).put("adId", adId)
                .put("priorityS", priority).put("thirdEcpm", ecpm);
    }

    /**
     * Replaces the activity and container fields on every call, so show() is given the activity of
     * the latest worker.
     */
    private AdWorker worker(String positionId) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // The container is set as the banner container; tests later find the shown ad's view
        // there.
        return new AdWorker(activity, new SceneAdRequest(positionId),
                new AdWorkerParams().setBannerContainer(container), new SimpleAdListener() {
                    @Override public void onAdLoaded() { events.add("loaded"); }
                    @Override public void onAdFailed(String reason) { events.add("failed:" + reason); }
                    @Override public void onAdShowed() { events.add("showed"); }
                    @Override public void onAdClosed() { events.add("closed"); }
                });
    }

    private String load(String positionId) throws Exception {
        worker(positionId).load();
        // awaitAdvancing rather than await, because the load runs as delayed main-looper tasks and
        // a silent source needs the clock moved for its timeout; only the first event is returned.
        SdkTestSupport.awaitAdvancing(() -> !events.isEmpty());
        return events.get(0);
    }

    @Test
    public void bidBeatsWaterfallAndShowsTheStandInAd() throws Exception {
        server = SdkTestSupport.startSdk();
        // w1 has the highest waterfall ecpm (50) but gives no fill, so the waterfall falls back to
        // w2 at 10, and the bid b1 at 30 beats it.
        StandInSource.answer("w1", StandInSource.Answer.NO_FILL);
        server.putPositionConfig("30", new JSONObject().put("stgId", "s30")
                .put("bidConfigs", new JSONArray().put(item("b1", 0, 30)))
                .put("adConfig", new JSONArray().put(item("w1", 1, 50)).put(item("w2", 2, 10))));
        AdWorker worker = worker("30");
        worker.load();
        SdkTestSupport.awaitAdvancing(() -> events.contains("loaded"));
        assertEquals("b1", worker.getSucceedLoader().getPositionId());

        worker.show(activity);
        // The shown ad is a TextView added as the container's first child, and its text carries
        // the ad id.
        assertEquals("广告 b1", ((TextView) container.getChildAt(0)).getText().toString());
        SdkTestSupport.awaitAdvancing(() -> events.contains("closed"));
        // Exact order and count: loaded, then showed, then closed, with no other callbacks.
        assertEquals(List.of("loaded", "showed", "closed"), events);
        // Closing removes the ad's view from the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void waterfallWithoutFillFails() throws Exception {
        server = SdkTestSupport.startSdk();
        StandInSource.answer("n1", StandInSource.Answer.NO_FILL);
        StandInSource.answer("n2", StandInSource.Answer.NO_FILL);
        server.putPositionConfig("31", new JSONObject().put("stgId", "s31")
                .put("adConfig", new JSONArray().put(item("n1", 1, 20)).put(item("n2", 2, 10))));
        // Both sources answer NO_FILL, so the load ends with the all-sources-failed reason, which
        // the listener prefixes with failed:.
        assertEquals("failed:所有广告源加载失败", load("31"));
    }

    @Test
    public void silentSourceTimesOut() throws Exception {
        server = SdkTestSupport.startSdk();
        // SILENT never answers, so only the load timeout can end this load.
        StandInSource.answer("t1", StandInSource.Answer.SILENT);
        server.putPositionConfig("32", new JSONObject().put("stgId", "s32")
                .put("adConfig", new JSONArray().put(item("t1", 1, 20))));
        assertEquals("failed:所有广告源加载失败", load("32"));
        // The timeout is also reported as a statistics record that carries the 500 code.
        SdkTestSupport.awaitAdvancing(() -> StatisticsReporter.records().stream().anyMatch(r -> r.contains("500-广告源加载超时")));
    }

    /** A position config marked as algorithm strategy asks the SDK server for it, once. */
    @Test
    public void algorithmStrategyIsAskedOnce() throws Exception {
        StatisticsManager2.getInstance().setEnabled(false); // process-wide: an earlier test may have turned it on
        server = SdkTestSupport.startSdk();
        StandInSource.answer("a1", StandInSource.Answer.NO_FILL);
        server.putPositionConfig("35", new JSONObject().put("stgId", "s35").put("algStrategy", true)
                .put("adConfig", new JSONArray().put(item("a1", 1, 20))));
        load("35");
        SdkTestSupport.await(() -> server.algStrategyRequests() == 1);
        // Cleared so that the second load()'s first event is its own.
        events.clear();
        load("35");
        // The count is still one after a second load of the same position, so a later load does
        // not ask for the strategy again.
        assertEquals(1, server.algStrategyRequests());
    }

    @Test
    public void positionWithoutConfigFails() throws Exception {
        server = SdkTestSupport.startSdk();
        // Position 29 is never registered with the server.
        assertTrue(load("29").contains("广告位未配置")); // a position the server does not configure
    }

    @Test
    public void sourceThatIsNotSetUpGivesNoLoader() throws Exception {
        server = SdkTestSupport.startSdk();
        server.putPositionConfig("21", new JSONObject().put("stgId", "s21").put("adConfig",
                new JSONArray().put(new JSONObject().put("adPlatform", "CSJ").put("adId", "887").put("priorityS", 1))));
        // The message names both the product position id 21 and the physical id s21, which comes
        // from stgId.
        assertEquals("failed:产品位ID：21，物理位ID：s21，广告配置解析获取loader为空", load("21"));
    }

    @Test
    public void preLoadAdAppliesTheGlobalConfig() throws Exception {
        // Cleared so the await below sees this test's projectId and not one kept from an earlier
        // test.
        AdConfigCenter.getInstance().projectId = null;
        server = SdkTestSupport.startSdk();
        server.putGlobalConfig(new JSONObject().put("projectId", "p-preload").put("winPrice", "2.5")
                .put("configs", new JSONArray().put(new JSONObject().put("adType", 1).put("overTime", 1200))));
        SceneAdSdk.preLoadAd();
        // preLoadAd applies the global config asynchronously; polling on projectId waits until it
        // has been applied.
        SdkTestSupport.await(() -> "p-preload".equals(AdConfigCenter.getInstance().getProjectId()));
        assertEquals("2.5", AdConfigCenter.getInstance().getWinPrice().toPlainString());
        // The configs entry for adType 1 supplies its overTime of 1200.
        assertEquals(1200, AdConfigCenter.getInstance().getGlobalConfigByAdType(1).overTime);
    }

    /** A shown video ad feeds video count, ecpm pool and ARPU; a splash ARPU and the ecpm report; each reported to the SDK server. */
    @Test
    public void videoAndSplashShowsFeedTheirBehaviourHandlers() throws Exception {
        // the handlers are made once per process: an earlier test's counter would keep its Application's store
        java.lang.reflect.Field handlers = AdBehaviorDispatcher.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        // Nulling the static field through reflection makes the dispatcher build its handlers
        // again for this test's Application.
        handlers.set(null, null);
        server = SdkTestSupport.startSdk();
        server.putPositionConfig("33", new JSONObject().put("stgId", "s33").put("adPositionType", StandInSource.REWARD_VIDEO)
                .put("adConfig", new JSONArray().put(item("v33", 1, 30))));
        AdWorker worker = worker("33");
        worker.load();
        SdkTestSupport.awaitAdvancing(() -> events.contains("loaded"));
        ArpuCenter arpu = ArpuCenter.getInstance();
        // The expected baseline is the stored totalEcpm when dayArpu equals today's formatted
        // date, and zero otherwise.
        java.math.BigDecimal ecpm = arpu.dateFormat.format(System.currentTimeMillis()).equals(arpu.dayArpu) ? arpu.totalEcpm : java.math.BigDecimal.ZERO;
        worker.show(activity);
        // Showing v33 adds its thirdEcpm of 30 to the total before show returns, since the check
        // follows with no wait.
        java.math.BigDecimal total = ecpm.add(java.math.BigDecimal.valueOf(30.0));
        assertEquals(0, total.compareTo(arpu.totalEcpm));
        // ARPU is the total divided by 10 and rounded up to three places; from a zero baseline, 30
        // gives 3.000.
        assertEquals(0, total.divide(java.math.BigDecimal.TEN, 3, java.math.RoundingMode.UP).compareTo(arpu.getArpu()));
        SdkTestSupport.await(() -> behaviors("v33").size() == 3);
        // In sorted order: ArpuCenter, EcpmPoolHandler, VideoExposureCounter; the counter's
        // expected value is read back from the MMKV store it writes to.
        assertEquals(List.of("ArpuCenter=" + arpu.getArpu(), "EcpmPoolHandler=30.0",
                "VideoExposureCounter=" + com.tencent.mmkv.MMKV.mmkvWithID("VIDEO_COUNT_BEHAVIOR_CACHE").getInt("VIDEO_COUNT", 0)), behaviors("v33"));

        // a splash (position type 5) feeds ARPU and the ecpm report instead of the video handlers
        server.putPositionConfig("34", new JSONObject().put("stgId", "s34").put("adPositionType", 5)
                .put("adConfig", new JSONArray().put(item("k34", 1, 12))));
        // Cleared so the splash's loaded event is not confused with the video's.
        events.clear();
        AdWorker splash = worker("34");
        splash.load();
        SdkTestSupport.awaitAdvancing(() -> events.contains("loaded"));
        splash.show(activity);
        SdkTestSupport.await(() -> behaviors("k34").size() == 2);
        // Position type 5 gives only two behaviours: ARPU and the ecpm report at the source's 12.
        assertEquals(List.of("ArpuCenter=" + arpu.getArpu(), "EcpmReportHandler=12.0"), behaviors("k34"));
    }

    /** The ad_behavior events the SDK server got for shows of this ad source, sorted (they arrive in any order). */
    private List<String> behaviors(String adId) {
        List<String> behaviors = new ArrayList<>();
        for (JSONObject e : server.events()) {
            JSONObject p = e.optJSONObject("properties");
            // Matches on the ad source id, which these events carry as positionId.
            if ("ad_behavior".equals(e.optString("eventName")) && adId.equals(p.optString("positionId"))) {
                behaviors.add(p.optString("behavior") + "=" + p.optString("value"));
            }
        }
        // Natural ordering, so the assertions do not depend on arrival order.
        behaviors.sort(null);
        return behaviors;
    }
}
