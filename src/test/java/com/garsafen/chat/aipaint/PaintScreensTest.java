/*
 * Robolectric tests that drive the paint screens end to end against the in-process BackendServer
 * and an SdkServer. They assert both what the screens show and what the server's STORE recorded,
 * such as the works kept per user and the user's score. servers starts both servers once for the
 * class and points SceneAdSdk at the SDK server through a system property. user then runs before
 * each test: it makes a new user id, grants drawing and 100 points on the server and on the client
 * copy, and starts the SDK. Screens are hosted in a bare FragmentActivity or built from the Intent
 * another screen started. waitFor pumps the main looper until the background answers arrive.
 */
package com.garsafen.chat.aipaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.base.BaseLazyFragment;
import com.garsafen.base.const_.JsonUtils;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.UserBean;
import com.garsafen.chat.config.GlobalConfig;
import com.garsafen.chat.databinding.FragmentAiPaintWordsToImageBinding;
import com.garsafen.chat.ui.aipaint.AiPaintFourInOneActivity;
import com.garsafen.chat.ui.aipaint.AiPaintModel;
import com.garsafen.chat.ui.aipaint.AiPaintMyWorksActivity;
import com.garsafen.chat.ui.aipaint.AiPaintWordsToImageFragment;
import com.garsafen.chat.ui.aipaint.AiPaintWorksSquareFragment;
import com.garsafen.chat.ui.aipaint.AiPaintWorksSquareTabFragment;
import com.garsafen.chat.ui.integral.AiPaintIntegralCenterActivity;
import com.google.gson.JsonObject;
import com.telmeno.core.adcore.core.SceneAdSdk;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import sdkserver.SdkServer;

/** The paint tab's jobs from the screens: words to image, works square, my works, integral center. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
public class PaintScreensTest {
    /**
     * Started once in servers; the tests only read its url, to set the SDK's server property.
     */
    private static SdkServer sdk;
    /**
     * New for each test. The server files this test's user, works and score under it, so STORE
     * lookups by it see nothing left by other tests.
     */
    private String userId;

    @BeforeClass
    public static void servers() throws java.io.IOException {
        BackendServer.start();
        sdk = new SdkServer().start();
        // Set before the SDK is started in user, so the SDK's requests go to the local SDK server.
        System.setProperty(SceneAdSdk.SERVER_PROPERTY, sdk.url());
    }

    /** A user who holds the points permission and 100 points (as the server's user info gives them). */
    @Before
    public void user() {
        BackendServer.start(); // a test's own graphics mode has a server of its own
        noShake();
        // nanoTime makes the id differ from one test to the next, so each test starts with a user
        // that has no works.
        userId = "paint-screen-" + System.nanoTime();
        JsonUtils.userId = userId;
        JsonUtils.deviceId = "dev-" + userId;
        new AiPaintModel().getSdModelConfig(); // the server makes the user on first request
        // The user exists in STORE only once that first request has reached the server, so the
        // properties below can be set only after this wait.
        waitFor(() -> BackendServer.STORE.users.get(userId) != null);
        // This edits the server's own record. Later user info answers and score changes therefore
        // start from 100 points with drawing allowed.
        JsonObject u = BackendServer.STORE.users.get(userId);
        u.addProperty("has_draw", true);
        u.addProperty("score", 100);
        // The client copy is parsed from the same JSON, so the app's local checks on points and
        // permission agree with the server before any refresh.
        GlobalConfig.Companion.getGetInstance().setUserBean(BackendServer.GSON.fromJson(u, UserBean.class));
        // the agreement accepted earlier: the SDK starts as MyApplication starts it on a later launch (after
        // the user is set up: its attribution asks user/info, which must not answer a user without points)
        com.garsafen.base.utils.MMKVUtil.INSTANCE.setInformation("key_mm_kv_agree_deal", true);
        com.garsafen.chat.sdk.XMSdkHelper.INSTANCE.initSceneSdk(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** checkAntiShake's click times are kept for the JVM: a later click is no shake. */
    private static void noShake() {
        // Any failure while clearing the click times fails the test at once, so a later click is
        // not silently dropped as a shake.
        try {
            com.garsafen.chat.SharedState.forgetClicks();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void waitFor(BooleanSupplier done) {
        // Fifteen seconds of wall time. The looper's own clock also moves on by 100 ms each round,
        // so delayed posts fire long before this limit.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idle runs what is already due. idleMainLooper then moves the looper clock on by 100
            // ms so that delayed posts, such as polling timers, fire too. The short sleep gives
            // the server threads time to answer.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is checked once more, so a condition met in the last round still passes;
        // otherwise the test fails as timed out.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The paint tab's page [page] in a host screen (MainActivity's paint tab fails on the works-square tab pager: see report). */
    private static <T extends Fragment> T page(FragmentActivity host, T page) {
        // commitNow attaches the page synchronously. The idle then runs the work its creation
        // posted, such as first requests, before the test touches the page.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return page;
    }

    private static FragmentActivity host() {
        // A plain FragmentActivity driven through setup. It hosts pages, and it is the starting
        // point whose started Intents next inspects.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // getNextStartedActivity removes the Intent from the queue, so the next call to next sees
        // the screen started after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the very Intent the app sent, so its extras reach it as they
        // would in the app.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void paintTabInMainShowsThreeTabsBalanceAndWorksSquare() {
        com.garsafen.base.utils.MMKVUtil.INSTANCE.remove(AiPaintModel.CACHE_KEY_TABS); // first launch: no cached tabs
        // The whole main screen is built, so the paint tab here runs inside the real tab layout
        // and pager.
        com.garsafen.chat.MainActivity main = Robolectric.buildActivity(com.garsafen.chat.MainActivity.class).setup().get();
        android.view.ViewGroup tabs = (android.view.ViewGroup) main.getMDataBinding().tabLayout.getChildAt(0);
        // Child 3 of the tab strip is the paint tab; the test depends on that order.
        tabs.getChildAt(3).performClick();
        // A works-square grid with at least 20 items shows that the paint tab has loaded its tabs
        // and the first list from the server.
        waitFor(() -> main.findViewById(R.id.recycle_view) != null
                && ((RecyclerView) main.findViewById(R.id.recycle_view)).getAdapter().getItemCount() >= 20);
        com.garsafen.chat.ui.aipaint.AiPaintFragment paint = null;
        // The paint fragment is found by type among the main screen's fragments. If none was
        // added, paint stays null and the next assertion fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.garsafen.chat.ui.aipaint.AiPaintFragment) paint = (com.garsafen.chat.ui.aipaint.AiPaintFragment) f;
        }
        assertEquals(3, paint.getMDataBinding().tabLayoutWrap.getTabCount());
        com.garsafen.chat.OnScreen.assertShown(paint.getMDataBinding().tabLayoutWrap, paint.getMDataBinding().tvIntegral, paint.getMDataBinding().ivMyWorks);
        com.garsafen.chat.OnScreen.assertAbove(paint.getMDataBinding().flTab, paint.getMDataBinding().viewPage);
        // The balance shows the 100 points given to the user in user().
        assertEquals("100", paint.getMDataBinding().tvIntegral.getText().toString());
    }

    @Test
    public void wordsToImageChecksThenDrawsFourInOneAndPicksAQuadrant() {
        FragmentActivity host = host();
        AiPaintWordsToImageFragment words = page(host, (AiPaintWordsToImageFragment) AiPaintWordsToImageFragment.Companion.getInstance());
        waitFor(() -> words.getStyleCount() == 40); // img/tmpl's four-in-one cost (the user's "couple")
        FragmentAiPaintWordsToImageBinding b = words.getMDataBinding();
        com.garsafen.chat.OnScreen.assertShown(b.etStyleDescription, b.tvRandomInput, b.svStyleOption, b.aiCreateBtn); // the MJ form
        // With the description empty, the form refuses before any cost or permission check.
        b.aiCreateBtn.performClick();
        assertEquals("描述词不能为空", ShadowToast.getTextOfLatestToast());

        b.etStyleDescription.setText("一只猫在雨中");
        GlobalConfig.Companion.getGetInstance().getUserBean().setAiPaintCount(30); // below the cost
        // Without this, the earlier click's time would make this click count as a shake, and it
        // would be ignored.
        noShake();
        b.aiCreateBtn.performClick();
        // Too few points shows this toast and opens the integral center. next consumes that start,
        // so the later next finds the four-in-one screen.
        assertEquals(words.getString(R.string.str_ai_paint_account_integral_not_enough), ShadowToast.getTextOfLatestToast());
        next(host, AiPaintIntegralCenterActivity.class);

        GlobalConfig.Companion.getGetInstance().getUserBean().setAiPaintCount(100);
        b.llPicSizeOptions.getChildAt(2).performClick(); // size 4:3 (img/tmpl's third ratio)
        noShake();
        b.aiCreateBtn.performClick();
        // With 100 points the form opens AiPaintFourInOneActivity, and the drawing runs in that
        // screen, not in the form.
        AiPaintFourInOneActivity four = next(host, AiPaintFourInOneActivity.class);
        waitFor(() -> four.getImageId() != null && !four.isGenerating()); // img/create, img/progress polled to 100, the picture shown
        // The user's first stored work is the one just drawn, because this test's user starts with
        // none.
        JsonObject work = BackendServer.STORE.works.get(userId).get(0);
        assertEquals("一只猫在雨中", work.get("prompt").getAsString());
        // The stored size is the chosen ratio: width 4 and height 3 read back as 4:3.
        assertEquals("4:3", work.get("width").getAsInt() + ":" + work.get("height").getAsInt());
        android.view.ViewGroup.LayoutParams shown = four.mDataBinding.ivFourInOne.getLayoutParams();
        // The picture view keeps that ratio with integer division: a width of 400 gives a height
        // of 300.
        assertEquals(shown.width * 3 / 4, shown.height);

        // Each child of llFourInOneSelect is a row of quadrant buttons; row 0, child 1 is the
        // top-right one tapped below.
        android.view.ViewGroup row = (android.view.ViewGroup) four.mDataBinding.llFourInOneSelect.getChildAt(0);
        com.garsafen.chat.OnScreen.assertShown(four.mDataBinding.ivFourInOne, row.getChildAt(1),
                ((android.view.ViewGroup) four.mDataBinding.llFourInOneSelect.getChildAt(1)).getChildAt(1), four.mDataBinding.aiCreateBtn);
        row.getChildAt(1).performClick(); // 右上放大
        // With a quadrant picked, the create button opens the single image screen instead of
        // drawing again. The picked quadrant travels as the bean's enlargement, upsample2 for top
        // right.
        four.mDataBinding.aiCreateBtn.performClick();
        Intent single = shadowOf(four).getNextStartedActivity();
        assertEquals(com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("upsample2", ((com.garsafen.chat.bean.AiPaintParamsBean) single.getSerializableExtra("key_ai_paint_single_param")).getEnlargement());
    }

    @Test
    public void sdPaintingOneImageOpensSingleImageDrawnAndPaid() {
        FragmentActivity host = host();
        com.garsafen.chat.ui.aipaint.AiPaintSDModelFragment sd = page(host, (com.garsafen.chat.ui.aipaint.AiPaintSDModelFragment) com.garsafen.chat.ui.aipaint.AiPaintSDModelFragment.Companion.getInstance());
        waitFor(() -> sd.getIntegralCostPerImage() == 10); // sd/tmpl's unit price
        com.garsafen.chat.OnScreen.assertShown(sd.getMDataBinding().etStyleDescription, sd.getMDataBinding().aiCreateBtn); // the SD form
        sd.getMDataBinding().etStyleDescription.setText("雪山在星空下");
        sd.getMDataBinding().aiCreateBtn.performClick(); // one image (the default count)
        // The single image screen opens at once. The work reaches STORE only when the request
        // arrives at the server, which is why the test waits next.
        com.garsafen.chat.ui.aipaint.AiPaintSdModelSingleImageActivity single = next(host, com.garsafen.chat.ui.aipaint.AiPaintSdModelSingleImageActivity.class);
        waitFor(() -> BackendServer.STORE.works.get(userId) != null && !BackendServer.STORE.works.get(userId).isEmpty()); // sd/createOne
        JsonObject work = BackendServer.STORE.works.get(userId).get(0);
        assertEquals("雪山在星空下", work.get("prompt").getAsString());
        waitFor(() -> work.get("progress").getAsInt() == 100); // polled by the screen to the picture
        // One image at the unit price of 10: 100 − 10 = 90 points left on the server.
        assertEquals(90, BackendServer.STORE.users.get(userId).get("score").getAsInt());
        // the picture shown, the progress hint gone, and saving it goes on to the storage permission
        waitFor(() -> single.getDataBinding().ivImage.getDrawable() != null && single.getDataBinding().tvWorksHint.getVisibility() == View.GONE);
        // The screen shows the imgUrl the server stored for this work.
        assertEquals(work.get("imgUrl").getAsString(), single.getImageUrl());
        com.garsafen.chat.OnScreen.assertShown(single.getDataBinding().ivImage, single.getDataBinding().tvSaveImage);
        com.garsafen.chat.OnScreen.assertAbove(single.getDataBinding().ivImage, single.getDataBinding().tvSaveImage);
        single.getDataBinding().tvSaveImage.performClick();
        // The storage permission is not granted, so the save click asks for it. That request is
        // all this test checks.
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(single).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** Works finished on the server and not seen yet: img/notice's count badges the paint tab and the paint page says "N个作品已完成". */
    @Test
    public void finishedWorksNotSeenBadgeThePaintTab() {
        // Two finished works are marked unseen, which gives the count of 2 that both the badge and
        // the paint page must show.
        storedWork("晨雾中的山谷").addProperty("seen", false);
        storedWork("晚霞下的城市").addProperty("seen", false);
        com.garsafen.chat.MainActivity main = Robolectric.buildActivity(com.garsafen.chat.MainActivity.class).setup().get();
        TextView badge = main.getMDataBinding().tabLayout.getMsgView(3); // the paint tab
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
        ((android.view.ViewGroup) main.getMDataBinding().tabLayout.getChildAt(0)).getChildAt(3).performClick();
        // Opening the paint tab loads the page, whose completed-works line reads the same count of
        // unseen works.
        waitFor(() -> main.findViewById(R.id.tv_completed_works) != null
                && "2个作品已完成".contentEquals(((TextView) main.findViewById(R.id.tv_completed_works)).getText()));
    }

    @Test
    public void integralCenterShowsBalanceAndProductsAndStaysUnpaid() {
        // Clearing the config first makes the wait below see the freshly loaded config rather than
        // one left by an earlier test.
        GlobalConfig.Companion.getGetInstance().setConfigBean(null);
        new com.garsafen.chat.model.HomeModel().getGlobalConfig(); // the shipped config, as the start loads it
        waitFor(() -> GlobalConfig.Companion.getGetInstance().getConfigBean() != null);
        FragmentActivity main = host();
        com.garsafen.chat.ui.aipaint.AiPaintPayActivity.INSTANCE.start(main); // the paint tab's points balance

        // AiPaintPayActivity.start does not pay. It opens the integral center, which next checks.
        AiPaintIntegralCenterActivity center = next(main, AiPaintIntegralCenterActivity.class);
        android.view.ViewGroup options = center.findViewById(R.id.auto_layout);
        waitFor(() -> options.getChildCount() == 3); // score/config's three products
        // The balance is the 100 points set up in user().
        assertEquals("100", center.mDataBinding.getAccountIntegral());
        assertEquals(View.VISIBLE, center.mDataBinding.rlIntegralService.getVisibility()); // 积分充值服务协议

        com.garsafen.chat.OnScreen.assertShown(options.getChildAt(0), center.findViewById(R.id.submit_but));
        center.findViewById(R.id.submit_but).performClick(); // first product preselected, the agreement not accepted
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The confirm dialog is a fragment tagged commonHintDialog. It can be found only after the
        // idle above has run its commit.
        com.garsafen.chat.dialog.CommonHintDialog confirm = (com.garsafen.chat.dialog.CommonHintDialog) center.getSupportFragmentManager().findFragmentByTag("commonHintDialog");
        assertEquals("确认充值", ((TextView) confirm.getDialog().findViewById(R.id.tv_title)).getText().toString());
        confirm.getDialog().findViewById(R.id.tv_ok_btn).performClick(); // 继续支付
        // No payment can finish here, so the wait ends either when the submit button is enabled
        // again or when any toast appears.
        waitFor(() -> center.findViewById(R.id.submit_but).isEnabled() || ShadowToast.shownToastCount() > 0);
        // The server score is still 100, so no points were added without a payment.
        assertEquals(100, BackendServer.STORE.users.get(userId).get("score").getAsInt()); // nothing paid, nothing added
    }

    /**
     * The center's checks before paying: no product while score/config is unanswered ("请您先选产品"), the
     * unticked agreement ("确认充值"), then no login phone with forced binding opens phone login (the Huawei
     * channel: account login); and the
     * statement lists what points were spent (user/score/list).
     */
    @Test
    public void integralCenterChecksProductAgreementAndPhoneThenListsTheStatement() {
        // Spends 40 points on a four-in-one drawing, so the statement has one spending entry. The
        // score waited for is 100 − 40 = 60.
        new com.garsafen.chat.ui.aipaint.AiPaintViewModel().generateFourInOneImage("宇航员", 1, 1, 1, null).observeForever(b -> { });
        waitFor(() -> BackendServer.STORE.users.get(userId).get("score").getAsInt() == 60); // MJ绘画 paid
        // The config in place is kept and put back in finally, because GlobalConfig is shared with
        // the tests that run later.
        com.garsafen.chat.bean.ChatConfigBean config = GlobalConfig.Companion.getGetInstance().getConfigBean();
        // Only the flags that the center's checks read are set: forced phone binding, the phone
        // binding entrance, and account login for one channel.
        GlobalConfig.Companion.getGetInstance().setConfigBean(BackendServer.GSON.fromJson(
                "{\"integralExplainUrl\":\"https://legal.example/integral\",\"forceBindPhone\":true,\"showBindPhoneEntrance\":true,\"huaweiChannelAccountLogin\":true}",
                com.garsafen.chat.bean.ChatConfigBean.class));
        // The real score/config handler is saved, so that both the second start and the finally
        // block can restore it.
        BackendServer.Handler products = BackendServer.ROUTES.get("app/v1/score/config");
        java.util.concurrent.atomic.AtomicBoolean asked = new java.util.concurrent.atomic.AtomicBoolean();
        try {
            com.garsafen.base.utils.MMKVUtil.INSTANCE.remove("cache_key_integral_config"); // nothing cached
            // A failing handler leaves the center with no products. asked records that the request
            // was made, so the test taps only after the center has had its answer.
            BackendServer.route("app/v1/score/config", call -> {
                asked.set(true);
                throw new BackendServer.Failure(-1, "网络异常");
            });
            FragmentActivity host = host();
            AiPaintIntegralCenterActivity.Companion.start(host);
            AiPaintIntegralCenterActivity none = next(host, AiPaintIntegralCenterActivity.class);
            waitFor(asked::get);
            none.mDataBinding.submitBut.performClick();
            assertEquals("请您先选产品", ShadowToast.getTextOfLatestToast());

            // The real products answer again, so the next center lists its three products.
            BackendServer.route("app/v1/score/config", products);
            AiPaintIntegralCenterActivity.Companion.start(host);
            AiPaintIntegralCenterActivity center = next(host, AiPaintIntegralCenterActivity.class);
            waitFor(() -> center.mDataBinding.autoLayout.getChildCount() == 3);
            noShake();
            center.mDataBinding.submitBut.performClick(); // agreement not ticked
            shadowOf(android.os.Looper.getMainLooper()).idle();
            com.garsafen.chat.dialog.CommonHintDialog confirm = (com.garsafen.chat.dialog.CommonHintDialog) center.getSupportFragmentManager().findFragmentByTag("commonHintDialog");
            assertEquals("确认充值", ((TextView) confirm.getDialog().findViewById(R.id.tv_title)).getText().toString());
            // Only the dialog is up; no screen has been started yet.
            assertEquals(null, shadowOf(center).peekNextStartedActivity());
            confirm.getDialog().findViewById(R.id.tv_ok_btn).performClick(); // 继续支付
            // Continuing ticks the agreement, so the later taps pass that check and reach the
            // phone and channel checks.
            assertTrue(center.mDataBinding.ckAgreement.isChecked());
            next(center, com.garsafen.chat.PhoneLoginActivity.class); // no login phone, binding forced: login before paying
            // activityChannel is a shared SDK parameter, so the old value is restored in finally
            // even if the assertion fails.
            String channel = SceneAdSdk.getParams().activityChannel;
            SceneAdSdk.getParams().activityChannel = "64"; // the Huawei channel signs in with an account first
            try {
                noShake();
                center.mDataBinding.submitBut.performClick();
                // With the channel changed, the same tap opens account login instead of phone
                // login.
                next(center, com.garsafen.chat.AccountLoginActivity.class);
            } finally {
                SceneAdSdk.getParams().activityChannel = channel;
            }

            center.mDataBinding.tvIntegralDetail.performClick();
            com.garsafen.chat.ui.integral.IntegralStatementActivity statement = next(center, com.garsafen.chat.ui.integral.IntegralStatementActivity.class);
            // The tab strip is found by position: the first child of the root's first child. This
            // depends on how the statement layout nests its views.
            android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) statement.mDataBinding.getRoot()).getChildAt(0)).getChildAt(0);
            tabs.getChildAt(1).performClick(); // 支出
            // Each fragment in the manager is cast to IntegralStatementFragment. The wait ends
            // when the page of statement type 101 holds exactly one entry.
            waitFor(() -> {
                for (Fragment f : statement.getSupportFragmentManager().getFragments()) {
                    com.garsafen.chat.ui.integral.IntegralStatementFragment page = (com.garsafen.chat.ui.integral.IntegralStatementFragment) f;
                    if (page.getStatementType() == 101 && page.getAdapter().getData().size() == 1) return true;
                }
                return false;
            });
            // The page read here is the manager's first fragment. The 40 points spent on the
            // drawing are listed as −40.
            com.garsafen.chat.ui.integral.IntegralStatementFragment spent = (com.garsafen.chat.ui.integral.IntegralStatementFragment) statement.getSupportFragmentManager().getFragments().get(0);
            assertEquals("MJ绘画", spent.getAdapter().getData().get(0).getTitle());
            assertEquals(-40, spent.getAdapter().getData().get(0).getScore());
        } finally {
            // Restores the handler and the config even when an assertion fails, because
            // BackendServer.ROUTES and GlobalConfig outlive this test.
            BackendServer.route("app/v1/score/config", products);
            GlobalConfig.Companion.getGetInstance().setConfigBean(config);
        }
    }

    @Test
    public void worksSquareTabsFromCacheThenServerShowTheGrid() {
        // The paused state is saved, so finally leaves the choreographer as it found it.
        boolean paused = org.robolectric.shadows.ShadowChoreographer.isPaused();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // EmptyView's endless loading animation would keep idle() busy
        try {
        // Seeds two cached tab titles, so the page has tabs before the server answers with its
        // four.
        com.garsafen.base.utils.MMKVUtil.INSTANCE.setInformation(AiPaintModel.CACHE_KEY_TABS, java.util.Arrays.asList("热门", "人物"));
        FragmentActivity host = host();
        AiPaintWorksSquareTabFragment tabs = page(host, (AiPaintWorksSquareTabFragment) AiPaintWorksSquareTabFragment.Companion.getInstance());
        // the cached tabs at once, then the server's four (the list arrives twice)
        waitFor(() -> tabs.getTabTitles().size() == 4 && host.findViewById(R.id.recycle_view) != null
                && ((RecyclerView) host.findViewById(R.id.recycle_view)).getAdapter().getItemCount() >= 20);
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(paused);
        }
    }

    /** A finished single work of the user's, kept by the server (as sd/createOne leaves one). */
    private JsonObject storedWork(String prompt) {
        JsonObject t = new JsonObject();
        // ids is one counter for the whole store, so each stored work gets a new id.
        t.addProperty("id", BackendServer.STORE.ids.incrementAndGet());
        t.addProperty("kind", "paint");
        t.addProperty("owner", userId);
        t.addProperty("type", "single");
        t.addProperty("prompt", prompt);
        // A 3 by 4 size, the same ratio the four-in-one beans below pass.
        t.addProperty("width", 3);
        t.addProperty("height", 4);
        t.addProperty("progress", 100);
        t.addProperty("price", 0);
        // Seen by default, so only works a test marks unseen count toward the badge.
        t.addProperty("seen", true);
        t.addProperty("imgUrl", BackendServer.fileUrl("w.png"));
        t.addProperty("thumbnailUrl", BackendServer.fileUrl("w.png"));
        // Creates the user's synchronized list on first use and adds the work to it; the server
        // also reads this list while handling requests.
        BackendServer.STORE.works.computeIfAbsent(userId, k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(t);
        // The live JSON is returned, so a test's later addProperty changes the stored work itself.
        return t;
    }

    @Test
    public void myWorksListsTheServersWorksAndOpensOne() {
        // One work for a fresh user, so the single list must show exactly one.
        storedWork("湖边的小屋");
        FragmentActivity host = host();
        AiPaintMyWorksActivity.Companion.start(host, 1); // the single tab (as SD batch success opens it)
        AiPaintMyWorksActivity works = next(host, AiPaintMyWorksActivity.class);
        com.garsafen.chat.ui.aipaint.AiPaintMyWorksFragment single = null;
        // The pager makes a fragment for each work type; the one whose type is single is kept.
        for (Fragment f : works.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.garsafen.chat.ui.aipaint.AiPaintMyWorksFragment && "single".equals(((com.garsafen.chat.ui.aipaint.AiPaintMyWorksFragment) f).getWorkType())) {
                single = (com.garsafen.chat.ui.aipaint.AiPaintMyWorksFragment) f;
            }
        }
        // Copied into an effectively final local, so the lambdas below can read it.
        com.garsafen.chat.ui.aipaint.AiPaintMyWorksFragment page = single;
        waitFor(() -> page.getWorks().size() == 1); // user/img/list
        page.getMDataBinding().tvBtnMake.performClick(); // delete with nothing selected
        assertEquals("你还没有选择要删除的图片", ShadowToast.getTextOfLatestToast());

        RecyclerView list = page.getMDataBinding().recycleView;
        com.garsafen.chat.OnScreen.assertShown(list.getChildAt(0)); // the work in the list
        // Measured and laid out by hand at 1080 by 1920, so that the adapter binds a view holder
        // for position 0 before it is tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(works).getNextStartedActivity();
        assertEquals(com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity.class.getName(), open.getComponent().getClassName());
        // The opened screen gets the stored work's prompt through the param bean.
        assertEquals("湖边的小屋", ((com.garsafen.chat.bean.AiPaintParamsBean) open.getSerializableExtra("key_ai_paint_single_param")).getPrompt());

        works.mDataBinding.titleBar.getSubmitButtonText().performClick(); // 管理: edit mode
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("取消", works.mDataBinding.titleBar.getSubmitButtonText().getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // selects, no longer opens
        // The earlier start has already been taken, so null here means the tap in edit mode
        // started nothing new.
        assertEquals(null, shadowOf(works).getNextStartedActivity());
        com.garsafen.chat.OnScreen.assertShown(page.getMDataBinding().tvBtnMake);
        noShake();
        page.getMDataBinding().tvBtnMake.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Deleting asks first through the same tagged dialog, and its OK button sends the delete.
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment) works.getSupportFragmentManager().findFragmentByTag("commonHintDialog");
        confirm.getDialog().findViewById(R.id.tv_ok_btn).performClick();
        waitFor(() -> BackendServer.STORE.works.get(userId).isEmpty() && page.getWorks().isEmpty()); // user/img/del
    }

    @Test
    public void worksSquareOpensAWorkAndDrawsTheSame() {
        boolean paused = org.robolectric.shadows.ShadowChoreographer.isPaused();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // EmptyView's endless loading animation
        try {
            FragmentActivity host = host();
            // The grid is created for the tab titled 人物.
            AiPaintWorksSquareFragment square = page(host, (AiPaintWorksSquareFragment) AiPaintWorksSquareFragment.Companion.getInstance("人物"));
            waitFor(() -> square.getAdapter().getData().size() >= 20); // img/square
            RecyclerView grid = square.getMDataBinding().recycleView;
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1920);
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity single = next(host, com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity.class);
            // The ids match, so the opened screen carries the square item that was tapped.
            assertEquals(square.getAdapter().getData().get(0).getId(), single.getSquareId()); // draw-same mode
            org.robolectric.shadows.ShadowChoreographer.setPaused(false); // a frame lays the screen out
            com.garsafen.chat.OnScreen.assertShown(single.mDataBinding.tvDescription, single.mDataBinding.tvCopy,
                    single.mDataBinding.tvSaveImage, single.mDataBinding.aiCreateBtn);
            // Paused again, so the loading animation cannot keep the looper busy during the waits
            // below.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);

            noShake();
            single.mDataBinding.aiCreateBtn.performClick(); // 画同款: 100 points cover its cost
            com.garsafen.chat.ui.aipaint.AiPaintSameImageActivity same = next(single, com.garsafen.chat.ui.aipaint.AiPaintSameImageActivity.class);
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); // drawSameImage after 3 s
            waitFor(() -> BackendServer.STORE.works.get(userId) != null && !BackendServer.STORE.works.get(userId).isEmpty()); // img/dramsame
            // The drawn work's prompt is the square item's text, so draw-same reuses the item's
            // description.
            assertEquals(square.getAdapter().getData().get(0).getText(), BackendServer.STORE.works.get(userId).get(0).get("prompt").getAsString());
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(paused);
        }
    }

    /** My works -> a four-in-one work -> 重新绘制（消耗40积分） with 10 points: refused by the app before any request. */
    @Test
    public void fourInOneRedrawChecksItsOwnCost() {
        JsonObject work = storedWork("山间小路");
        // Typed couple, so the stored work is a four-in-one work.
        work.addProperty("type", "couple");
        // The bean carries the prompt, the 3 by 4 size, and the work's urls and id.
        com.garsafen.chat.bean.AiPaintParamsBean p = new com.garsafen.chat.bean.AiPaintParamsBean("山间小路", 0, 3, 4,
                work.get("thumbnailUrl").getAsString(), work.get("imgUrl").getAsString(), work.get("id").getAsString());
        // Built directly from an Intent holding the param bean and a from-type extra, instead of
        // going through the my works list.
        AiPaintFourInOneActivity four = Robolectric.buildActivity(AiPaintFourInOneActivity.class,
                new Intent().putExtra("bundle_key_ai_paint_param", p).putExtra("key_from_type", 101)).setup().get();
        ((android.view.ViewGroup) four.mDataBinding.llFourInOneSelect.getChildAt(0)).getChildAt(0).performClick(); // the picked quadrant off
        // With no quadrant picked, the button offers a redraw at 40 points.
        assertEquals("重新绘制（消耗40积分）", four.mDataBinding.aiCreateBtn.getText().toString());
        GlobalConfig.Companion.getGetInstance().getUserBean().setAiPaintCount(10); // a single draw's cost, not a redraw's
        four.mDataBinding.aiCreateBtn.performClick();
        assertEquals(four.getString(R.string.str_ai_paint_account_integral_not_enough), ShadowToast.getTextOfLatestToast());
        // Still not generating, and the one stored work is all there is, so no drawing request was
        // sent.
        assertTrue(!four.isGenerating());
        assertEquals(1, BackendServer.STORE.works.get(userId).size());
    }

    /** 画同款 by a new user without the paint permission or points: drawn on one of the free square uses. */
    @Test
    public void drawSameWithoutPaintPermissionUsesAFreeSquareUse() {
        // The paint permission and the points are removed from the server's record and, below,
        // from the client copy.
        JsonObject u = BackendServer.STORE.users.get(userId);
        u.addProperty("has_draw", false);
        u.addProperty("score", 0);
        GlobalConfig.Companion.getGetInstance().setUserBean(BackendServer.GSON.fromJson(u, UserBean.class));
        // Every field is null or zero except the description and square id set next.
        com.garsafen.chat.bean.AiPaintParamsBean square = new com.garsafen.chat.bean.AiPaintParamsBean(null, 0, 0, 0, null, null, null);
        square.setDescriptionWords("一只猫在夕阳下"); // a works-square item, as WorksSquareListener opens it
        square.setSquareId(6);
        com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity single = Robolectric.buildActivity(
                com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity.class, new Intent().putExtra("key_ai_paint_single_param", square)).setup().get();
        single.mDataBinding.aiCreateBtn.performClick();
        next(single, com.garsafen.chat.ui.aipaint.AiPaintSameImageActivity.class);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); // drawSameImage after 3 s
        waitFor(() -> BackendServer.STORE.works.get(userId) != null && !BackendServer.STORE.works.get(userId).isEmpty()); // img/dramsame
        // user_extra.square_num is where the server keeps the free square uses; after this draw it
        // must read 2.
        assertEquals(2, u.getAsJsonObject("user_extra").get("square_num").getAsInt());
    }

    /** SingleImage asked to enlarge one quadrant of a finished four-in-one work with this prompt. */
    private com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity upscale(String prompt, String enlargement) {
        JsonObject source = storedWork(prompt);
        // Typed couple, so the stored work is a four-in-one whose quadrant can be enlarged.
        source.addProperty("type", "couple");
        // The bean carries only the prompt, the 3 by 4 size and the source work's id; the
        // enlargement set next picks the quadrant.
        com.garsafen.chat.bean.AiPaintParamsBean p = new com.garsafen.chat.bean.AiPaintParamsBean(prompt, 0, 3, 4, null, null, source.get("id").getAsString());
        p.setEnlargement(enlargement);
        // The screen starts the enlargement itself when it opens with this bean; the waits on
        // STORE and on its picture rely on that.
        return Robolectric.buildActivity(com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity.class,
                new Intent().putExtra("key_ai_paint_single_param", p)).setup().get();
    }

    /** SingleImage from a finished four-in-one: upsample2 drawn to 100, then saved with the storage permission granted. */
    @Test
    public void singleImageUpscalesAQuadrantAndSavesIt() {
        com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity single = upscale("灯塔与海浪", "upsample3");
        waitFor(() -> single.getImgSourceUrl() != null); // img/create upsample3, img/progress polled to 100
        // upsample3 is stored as quadrant 2, one less than its number.
        assertEquals(2, BackendServer.STORE.works.get(userId).get(0).get("quadrant").getAsInt());
        java.io.ByteArrayOutputStream album = new java.io.ByteArrayOutputStream();
        // The provider is registered before saving, so the album insert answers Album.SAVED.
        Album.register(single);
        // Bytes written to that uri go into album, so the size check at the end shows a picture
        // was written.
        shadowOf(single.getContentResolver()).registerOutputStream(Album.SAVED, album);
        // Granted up front, so saving goes ahead without asking for the permission.
        shadowOf(single.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.garsafen.chat.OnScreen.assertShown(single.mDataBinding.ivImage, single.mDataBinding.tvSaveImage);
        com.garsafen.chat.OnScreen.assertAbove(single.mDataBinding.ivImage, single.mDataBinding.tvSaveImage);
        single.mDataBinding.tvSaveImage.performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(album.size() > 0); // the picture, downloaded and written to the album
    }

    /** The album (MediaStore) as a device's takes the app's "image/*" entry; Robolectric's own refuses that type. */
    private static class Album extends android.content.ContentProvider {
        /**
         * The one uri every insert returns; the tests register an output stream for it.
         */
        static final android.net.Uri SAVED = android.net.Uri.parse("content://media/external/images/media/1");
        static void register(android.content.Context context) {
            // A new provider attached under the media authority and registered with the resolver,
            // so it answers every media uri in this test.
            Album media = new Album();
            android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
            info.authority = "media";
            media.attachInfo(context, info);
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", media);
        }
        @Override public boolean onCreate() { return true; }
        /**
         * Every insert returns the same uri, so all saves write to the one registered stream.
         */
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return SAVED; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 1; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 1; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        /**
         * Gives a concrete image type for any uri.
         */
        @Override public String getType(android.net.Uri u) { return "image/jpeg"; }
    }

    /** The painting page of a creation with these keywords, offering one size (3 ×4), chosen first. */
    private static com.garsafen.chat.ui.CreationPaintingActivity creationPainting(String... keywords) {
        com.garsafen.chat.bean.SizesBean size = new com.garsafen.chat.bean.SizesBean();
        size.setWidth(3);
        size.setHeight(4);
        // Selected, so the page starts with this size chosen.
        size.setSelected(true);
        com.garsafen.chat.bean.CreationsBean creation = new com.garsafen.chat.bean.CreationsBean();
        creation.setId(7);
        creation.setKeywords(java.util.List.of(keywords));
        creation.setSizes(java.util.List.of(size));
        // The creation is passed as the creations extra when the page is built.
        return Robolectric.buildActivity(com.garsafen.chat.ui.CreationPaintingActivity.class,
                new Intent().putExtra("creations", creation)).setup().get();
    }

    /** A creation's painting (drawer/create) opens the preview, which polls drawer/query to the picture; its tap zooms and saves it. */
    @Test
    public void creationPaintingPreviewPollsThenZoomsAndSaves() {
        com.garsafen.chat.ui.CreationPaintingActivity paint = creationPainting("星空下的鲸鱼");
        paint.mDataBinding.keyEdit.setText("星空下的鲸鱼");
        paint.mDataBinding.submitBut.performClick();
        // The wait ends when drawer/create has answered and the page has started its preview.
        waitFor(() -> shadowOf(paint).peekNextStartedActivity() != null); // drawer/create
        com.garsafen.chat.ui.PaintingImagePreviewActivity preview = next(paint, com.garsafen.chat.ui.PaintingImagePreviewActivity.class);
        JsonObject work = BackendServer.STORE.works.get(userId).get(0);
        assertEquals("星空下的鲸鱼", work.get("prompt").getAsString());
        // Up to five rounds. Each round moves the looper on by 10 s so the preview's next poll
        // runs, then waits for the server's progress to grow and for the preview to show the
        // thumbnail. The loop stops once loading is hidden.
        for (int i = 0; i < 5 && preview.mDataBinding.loading.getVisibility() == View.VISIBLE; i++) {
            // drawn is read again each round, so the wait needs progress above this round's value.
            int drawn = work.get("progress").getAsInt();
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS); // the next drawer/query draws a step more
            waitFor(() -> work.get("progress").getAsInt() > drawn && preview.getUrls().size() == 1
                    && preview.getUrls().get(0).equals(work.get("thumbnailUrl").getAsString()));
        }
        assertEquals(View.GONE, preview.mDataBinding.loading.getVisibility());
        assertEquals(100, work.get("progress").getAsInt());

        // Laid out by hand to bind the first cell; its iv_image is the view whose tap opens the
        // zoom.
        RecyclerView grid = preview.mDataBinding.imageGridView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).performClick();
        com.garsafen.chat.ui.ImageActivity image = next(preview, com.garsafen.chat.ui.ImageActivity.class);
        // Registered on the image screen, the context whose resolver the save uses.
        Album.register(image);
        java.io.ByteArrayOutputStream album = new java.io.ByteArrayOutputStream();
        shadowOf(image.getContentResolver()).registerOutputStream(Album.SAVED, album);
        // The first tap only asks for the storage permission; the grant and the result call below
        // let the save go on.
        image.mDataBinding.downLoadImage.performClick();
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(image).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(image.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result is delivered by hand, with the screen's own request code, so the screen
        // continues as after a real grant.
        image.onRequestPermissionsResult(image.getPermissionRequestCode(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(album.size() > 0);
    }

    /** 绘画记录 (the painting page's 历史记录, chat/history): a creation's painting shows its prompt, time, size and picture. */
    @Test
    public void paintingHistoryShowsTheCreationsPaintings() {
        // No keyword chips; the prompt is typed directly.
        com.garsafen.chat.ui.CreationPaintingActivity paint = creationPainting();
        paint.mDataBinding.keyEdit.setText("星空下的鲸鱼");
        paint.mDataBinding.submitBut.performClick();
        waitFor(() -> shadowOf(paint).peekNextStartedActivity() != null); // drawer/create
        // Consumes the preview start, so the next call finds the history screen.
        shadowOf(paint).getNextStartedActivity(); // its preview
        JsonObject work = BackendServer.STORE.works.get(userId).get(0);
        // The title bar's submit text opens the painting history.
        com.garsafen.chat.Finger.tap(paint.mDataBinding.titleBar.getSubmitButtonText());
        com.garsafen.chat.ui.HistoryDrawActivity history = next(paint, com.garsafen.chat.ui.HistoryDrawActivity.class);
        RecyclerView list = history.mDataBinding.imageGridView;
        waitFor(() -> ((com.garsafen.chat.adapter.HistoryDrawAdapter) list.getAdapter()).getData().size() == 1);
        // One more idle, so the row's nested views are bound before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        com.garsafen.chat.OnScreen.assertShown(row.findViewById(R.id.time_tv), row.findViewById(R.id.edit_text_tv), row.findViewById(R.id.image_recycler));
        // The row shows the server's time field as stored.
        assertEquals(work.get("time").getAsString(), ((TextView) row.findViewById(R.id.time_tv)).getText().toString());
        // The size reads width, space, ×, height: 3 and 4 give 3 ×4.
        assertEquals("3 ×4", ((TextView) row.findViewById(R.id.edit_text_tv)).getText().toString());
    }

    /** The painting page's keyword chips: one wider than the screen keeps its padding and the top row, the rest share the row below, a second measure gives the same, and a tap fills the prompt. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths
    public void creationPaintingKeywordChipsWrapAndFillThePrompt() {
        // The first keyword is long enough to be wider than the layout under real text
        // measurement.
        com.garsafen.chat.ui.CreationPaintingActivity paint = creationPainting(
                "一只在星空下的大海里慢慢游动的蓝色鲸鱼和它身边闪闪发光的许多小鱼", "星空下的鲸鱼", "海上明月", "灯塔");
        com.garsafen.chat.view.AutoWrapLayout chips = paint.mDataBinding.autoLayout;
        View first = chips.getChildAt(0), chip = chips.getChildAt(1), last = chips.getChildAt(3);
        assertTrue(first.getWidth() > chips.getWidth());
        assertEquals(last.getPaddingLeft(), first.getPaddingLeft());
        // The wide chip starts the first row, just below the top padding.
        assertEquals(chips.getPaddingTop(), first.getTop());
        // Chips 1 and 3 share the second row.
        assertEquals(chip.getTop(), last.getTop());
        // The layout's height ends at the last row's bottom plus the bottom padding.
        assertEquals(last.getBottom() + chips.getPaddingBottom(), chips.getHeight());
        chips.measure(View.MeasureSpec.makeMeasureSpec(chips.getWidth() / 2, View.MeasureSpec.EXACTLY), 0); // where the row is padded
        // Measured again at the real width, after the half-width measure above.
        chips.measure(View.MeasureSpec.makeMeasureSpec(chips.getWidth(), View.MeasureSpec.EXACTLY), 0);
        assertEquals(last.getPaddingLeft(), chip.getPaddingLeft()); // the last row again, not padded
        // A layout is requested again, so the tap below hits the chips placed from this last
        // measure.
        chips.requestLayout();
        com.garsafen.chat.Finger.tap(chip);
        // Tapping a chip puts its keyword into the prompt.
        assertEquals("星空下的鲸鱼", paint.mDataBinding.keyEdit.getText().toString());
    }

    /** A quadrant that fails (code -800) offers "重试", and saving without a picture says so. */
    @Test
    public void singleImageFailedUpscaleOffersRetryAndCannotSave() {
        com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity single = upscale("违规内容", "upsample1");
        // A quadrant whose enlargement fails turns the button into a retry and shows the failure
        // toast.
        waitFor(() -> "重试".contentEquals(single.mDataBinding.aiCreateBtn.getText()));
        assertEquals("绘制失败，请重试", ShadowToast.getTextOfLatestToast());
        // The permission is granted, so the save click reaches the check for a missing picture
        // instead of asking for the permission.
        shadowOf(single.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        single.mDataBinding.tvSaveImage.performClick();
        assertEquals("图片生成失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sdPaintingSeveralImagesSendsABatchAndOpensMyWorks() {
        FragmentActivity host = host();
        com.garsafen.chat.ui.aipaint.AiPaintSDModelFragment sd = page(host, (com.garsafen.chat.ui.aipaint.AiPaintSDModelFragment) com.garsafen.chat.ui.aipaint.AiPaintSDModelFragment.Companion.getInstance());
        // Waits for the unit price, so that three images cost 3 × 10 = 30.
        waitFor(() -> sd.getIntegralCostPerImage() == 10);
        sd.getMDataBinding().etStyleDescription.setText("森林里的小鹿");
        // Two taps on the add button raise the count from the default of one to three.
        sd.getMDataBinding().ivAddProductNum.performClick();
        sd.getMDataBinding().ivAddProductNum.performClick(); // three images, 30 points
        sd.getMDataBinding().aiCreateBtn.performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null); // sd/create, then My Works
        AiPaintMyWorksActivity works = next(host, AiPaintMyWorksActivity.class);
        // Three works were stored, and 100 − 30 = 70 points are left.
        assertEquals(3, BackendServer.STORE.works.get(userId).size());
        assertEquals(70, BackendServer.STORE.users.get(userId).get("score").getAsInt());
    }

    /** Words to image: suggested words (img/refresh), a reference picture uploaded, and a refused drawing (-800) offers "重试". */
    @Test
    public void wordsToImageSuggestsWordsUploadsAReferenceAndOffersRetry() throws java.io.IOException {
        FragmentActivity host = host();
        AiPaintWordsToImageFragment words = page(host, (AiPaintWordsToImageFragment) AiPaintWordsToImageFragment.Companion.getInstance());
        // five blank placeholders until the server's words come
        waitFor(() -> words.getStyleCount() == 40 && words.getDescriptionWordsList().get(0).getText() != null);
        // The first suggestion is kept to tell when 换一批 has replaced the list.
        String first = words.getDescriptionWordsList().get(0).getText();
        android.widget.ImageView chip = words.getMDataBinding().alStyleDescriptionWords.getChildAt(0).findViewById(R.id.iv_image);
        waitFor(() -> chip.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); // its imgUrl, in place of the grey
        words.getMDataBinding().rlChange.performClick(); // 换一批: the next five from img/refresh
        waitFor(() -> !first.equals(words.getDescriptionWordsList().get(0).getText()));
        assertNotEquals(first, words.getDescriptionWordsList().get(0).getText());
        words.getMDataBinding().tvRandomInput.performClick(); // 随机: one of them into the prompt
        String prompt = words.getMDataBinding().etStyleDescription.getText().toString();
        // The random input must contain one of the suggestions now shown.
        assertTrue(words.getDescriptionWordsList().stream().anyMatch(w -> prompt.contains(w.getText())));

        // Writes an 8 by 8 PNG into the cache dir for takeSuccess to upload.
        java.io.File picked = new java.io.File(host.getCacheDir(), "ref.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // takeSuccess is the picker's success callback; calling it directly goes straight to the
        // upload step.
        words.takeSuccess(org.devio.takephoto.model.TResult.of(new java.util.ArrayList<>(java.util.List.of(new org.devio.takephoto.model.TImage(picked.getPath())))));
        waitFor(() -> words.getPendingImagePath() != null); // app/v1/upload

        // This prompt leads to the refused drawing that the test checks for.
        words.getMDataBinding().etStyleDescription.setText("违规的画面");
        words.getMDataBinding().aiCreateBtn.performClick();
        // peek leaves the Intent in place, so next below can still take it.
        Intent open = shadowOf(host).peekNextStartedActivity();
        // The uploaded reference path reaches the four-in-one screen as the bean's reference image
        // url.
        assertEquals(words.getPendingImagePath(), ((com.garsafen.chat.bean.AiPaintParamsBean) open.getSerializableExtra("bundle_key_ai_paint_param")).getReferenceImageUrl());
        AiPaintFourInOneActivity four = next(host, AiPaintFourInOneActivity.class);
        waitFor(() -> "重试".contentEquals(four.mDataBinding.aiCreateBtn.getText()));
        assertEquals(100, BackendServer.STORE.users.get(userId).get("score").getAsInt()); // refunded
    }
}
