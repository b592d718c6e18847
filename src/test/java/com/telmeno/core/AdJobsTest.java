/*
 * Runs two ad flows end to end in Robolectric, with BackendServer answering the app's requests and
 * SdkServer serving ad position configs whose platform is StandInSource.TYPE. The first test taps
 * the paint single-image screen's obtain-free-times entry and watches a reward video that raises
 * AdRewardManager's watched and earned counters. It then uses up the server's limit through AdHttp
 * and expects the use-up dialog. The second launches SplashActivity with the splash switch on and
 * checks that the position's ad fills the container and that MainActivity starts only after the ad
 * closes. SharedState is reset before each test and the SDK server is stopped after it.
 */
package com.telmeno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garsafen.base.utils.MMKVUtil;
import com.garsafen.chat.MainActivity;
import com.garsafen.chat.SplashActivity;
import com.garsafen.chat.bean.AdIdBean;
import com.garsafen.chat.databinding.ActivitySplashBinding;
import com.garsafen.chat.bean.AiPaintParamsBean;
import com.garsafen.chat.sdk.AdIdManager;
import com.garsafen.chat.sdk.AdRewardManager;
import com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity;
import com.google.gson.Gson;
import com.xmiles.sceneadsdk.standinsdk.StandInSource;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.garsafen.chat.sdk.AdHttp;
import com.garsafen.chat.sdk.AdSceneEnum;

import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import backend.BackendServer;
import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private SdkServer server;

    @Before
    public void noUserYet() throws Exception {
        com.garsafen.chat.SharedState.reset(); // an earlier test's user would answer for this one's
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static DialogFragment useUpDialog(AiPaintSingleImageActivity activity) {
        // The dialog is looked up by its fragment tag, so null means it is not currently added.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("adObtainFreeTimesUseUpDialog");
    }

    /** The works-square screen's "obtain free times" entry: videos until the server's limit, then the use-up dialog. */
    @Test
    public void rewardVideosCountUpToTheLimitThenTheUseUpDialogShows() throws Exception {
        BackendServer.start();
        server = SdkTestSupport.startSdk();
        // Position 20002 gets a reward-video config with a single entry, ad id rv1.
        server.putPositionConfig("20002", new JSONObject().put("stgId", "v1").put("adPositionType", StandInSource.REWARD_VIDEO)
                .put("adConfig", new JSONArray().put(new JSONObject().put("adPlatform", StandInSource.TYPE).put("adId", "rv1").put("priorityS", 1))));
        // Gson fills the ad-id bean from JSON that sets only worksSquareVideoSwitch.
        AdIdManager.INSTANCE.setAdIdBean(new Gson().fromJson("{\"worksSquareVideoSwitch\":true}", AdIdBean.class));
        MMKVUtil.INSTANCE.setInformation("key_mm_kv_user_id", "ad-user"); // as SplashActivity's device login leaves them
        MMKVUtil.INSTANCE.setInformation("key_mm_kv_devices_id", "ad-device");
        AiPaintParamsBean params = new AiPaintParamsBean("p", 1, 1, 1, null, null, null);
        params.setDescriptionWords("一只猫");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiPaintSingleImageActivity.class)
                .putExtra("key_ai_paint_single_param", params);
        ActivityController<AiPaintSingleImageActivity> controller = Robolectric.buildActivity(AiPaintSingleImageActivity.class, intent).setup();
        AiPaintSingleImageActivity activity = controller.get();
        SdkTestSupport.await(() -> AdRewardManager.INSTANCE.getWorksSquareVideoRewardLimitNum() == 3); // onResume's user info

        // The counters are read before the tap, so the asserts build on whatever the server has
        // already reported rather than on zero.
        int watched = AdRewardManager.INSTANCE.getWorksSquareVideoRewardNum(), earned = AdRewardManager.INSTANCE.getWorksSquareFreeNumAdGet();
        activity.getMDataBinding().tvObtainFreeTimes.performClick();
        // One tap adds one watched video and one earned free use.
        SdkTestSupport.awaitAdvancing(() -> AdRewardManager.INSTANCE.getWorksSquareVideoRewardNum() == watched + 1);
        assertEquals(earned + 1, AdRewardManager.INSTANCE.getWorksSquareFreeNumAdGet());
        SdkTestSupport.awaitAdvancing(() -> useUpDialog(activity) != null); // the video closed
        useUpDialog(activity).dismiss();
        SdkTestSupport.await(() -> useUpDialog(activity) == null);

        List<Integer> answers = new ArrayList<>();
        // Requests the remaining rewards directly, one call for each i from watched+1 to 3. With 0
        // watched before the tap, that is three calls after the tap's one, so the last goes past
        // the limit of 3 and is expected to answer -1.
        for (int i = watched + 1; i <= 3; i++) AdHttp.INSTANCE.getVideoReward(AdSceneEnum.WORKS_SQUARE, n -> { answers.add(n); return Unit.INSTANCE; });
        SdkTestSupport.await(() -> answers.size() == 3 - watched);
        assertTrue(answers.contains(-1)); // the server refuses past its limit
        // Pausing and resuming runs onResume's user-info request again, which brings the watched
        // count up to the limit of 3.
        controller.pause().resume();
        SdkTestSupport.await(() -> AdRewardManager.INSTANCE.getWorksSquareVideoRewardNum() == 3);
        com.garsafen.chat.SharedState.forgetClicks(); // the first tap may be under 500 ms ago
        activity.getMDataBinding().tvObtainFreeTimes.performClick();
        // With the limit reached, the tap is expected to bring up the use-up dialog, and the
        // dialog must be showing, not only added.
        SdkTestSupport.await(() -> useUpDialog(activity) != null && useUpDialog(activity).getDialog().isShowing());
    }
    /** A later launch: the splash screen loads its position's ad through AdWorker, shows it, and opens Main when it closes. */
    @Test
    public void splashAdShowsThenMainOpens() throws Exception {
        BackendServer.start();
        server = SdkTestSupport.startSdk();
        // Position 20 gets a single config with ad id sp1; unlike the reward position, it sets no
        // adPositionType.
        server.putPositionConfig("20", new JSONObject().put("stgId", "sp")
                .put("adConfig", new JSONArray().put(new JSONObject().put("adPlatform", StandInSource.TYPE).put("adId", "sp1").put("priorityS", 1))));
        AdIdManager.INSTANCE.setAdIdBean(new Gson().fromJson("{\"splashSwitch\":true}", AdIdBean.class));
        MMKVUtil.INSTANCE.setInformation("key_mm_kv_agree_deal", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FrameLayout box = ((ActivitySplashBinding) splash.getMDataBinding()).flContainer;
        SdkTestSupport.awaitAdvancing(() -> box.getChildCount() > 0);
        // The shown ad is a TextView whose text carries the ad id, sp1.
        assertEquals("广告 sp1", ((TextView) box.getChildAt(0)).getText().toString());
        // The looper is idled once more before the sizes of the content and the ad view are
        // compared.
        ShadowLooper.idleMainLooper();
        View content = splash.findViewById(android.R.id.content);
        assertTrue(content.getHeight() > 0);
        assertEquals(content.getWidth() + "x" + content.getHeight(), box.getChildAt(0).getWidth() + "x" + box.getChildAt(0).getHeight()); // the ad fills the screen
        assertNull(shadowOf(splash).peekNextStartedActivity()); // the shown ad holds the screen
        SdkTestSupport.awaitAdvancing(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
        // Once the ad has closed and Main has been started, the container is empty.
        assertEquals(0, box.getChildCount());
    }
}
