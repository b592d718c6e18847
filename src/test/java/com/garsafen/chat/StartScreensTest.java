/*
 * Drives the app's launch path: SplashActivity with its agreement dialog, GuideActivity's pages,
 * and MainActivity's tabs. The backend is started once per class, while each test gets a fresh SDK
 * server whose URL goes into the SceneAdSdk system property. tearDown stops that server, clears
 * the property and resets the analytics SDK's static initialized flag, so a later test starts from
 * no analytics init. Each test builds one activity, clicks as a user would, and then uses
 * nextStarted to wait for the activity it launches, checking that activity's class and the MMKV
 * keys the flow wrote.
 */
package com.garsafen.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garsafen.base.utils.MMKVUtil;
import com.garsafen.chat.config.GlobalConfig;
import com.garsafen.chat.databinding.ActivityGuideBinding;
import com.garsafen.chat.databinding.ActivityMainBinding;
import com.garsafen.chat.model.HomeModel;
import com.garsafen.chat.sdk.XMSdkHelper;
import com.garsafen.chat.ui.guide.GuideActivity;
import com.telmeno.core.adcore.core.SceneAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import sdkserver.SdkServer;

/** The app's start from the launcher: agreement, splash, guide and the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * One server per test, set in setUp and stopped in tearDown.
     */
    private SdkServer sdk;

    @BeforeClass
    public static void backend() {
        // Runs once for the class; nothing here stops the backend.
        BackendServer.start();
    }

    @Before
    public void setUp() throws Exception {
        sdk = new SdkServer().start();
        System.setProperty(SceneAdSdk.SERVER_PROPERTY, sdk.url());
    }

    @After
    public void tearDown() throws Exception {
        sdk.stop();
        // Clearing the property keeps later tests from reaching the stopped server's URL.
        System.clearProperty(SceneAdSdk.SERVER_PROPERTY);
        // Analytics started by an accepted agreement ends with the process; the JVM goes on to other tests.
        java.lang.reflect.Field umeng = com.umeng.commonsdk.UMConfigure.class.getDeclaredField("initialized");
        umeng.setAccessible(true);
        // The field is static, so null stands for the instance; setting it false lets an accepted
        // agreement in a later test initialise analytics again.
        umeng.setBoolean(null, false);
    }

    /** Runs the main looper (its clock too: a splash ad holds the screen for its time) until the activity starts another one (or 10 s pass). */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // 500 rounds, each advancing the looper clock by 100 ms and sleeping 20 ms of real time:
        // up to 50 s of looper time, and about 10 s of real waiting plus the idling itself.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        // Callers read getComponent() on the result, so a screen that never starts one fails there
        // with a NullPointerException.
        return null;
    }

    private static Dialog agreementDialog(SplashActivity splash) {
        // The dialog is found by its fragment tag; it is null before the fragment is added, and
        // getDialog() may still be null after that.
        DialogFragment f = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("userAgreementDialog");
        return f == null ? null : f.getDialog();
    }

    @Test
    public void firstRunAcceptStoresAgreementAndOpensGuide() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // DialogFragment.show commits a fragment transaction that runs later on the main looper,
        // so idling is needed before the lookup finds the dialog.
        ShadowLooper.idleMainLooper();
        Dialog dialog = agreementDialog(splash);
        assertTrue(dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.tv_ok_btn).performClick();
        // The assert runs right after the click, without idling, so accepting has to store the
        // flag within the click itself.
        assertTrue(MMKVUtil.INSTANCE.getInformation("key_mm_kv_agree_deal", false));
        Intent next = nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // By the time Guide starts, the launch has stored a user id in MMKV.
        assertFalse(MMKVUtil.INSTANCE.getInformation("key_mm_kv_user_id", "").isEmpty());
    }

    @Test
    public void firstRunDeclineClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        agreementDialog(splash).findViewById(R.id.tv_cancel_btn).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(MMKVUtil.INSTANCE.getInformation("key_mm_kv_agree_deal", false));
        // Declining finishes the splash without starting any other activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterRunOpensMainOnce() throws Exception {
        MMKVUtil.INSTANCE.setInformation("key_mm_kv_agree_deal", true);
        // What MyApplication does at a launch after the agreement.
        XMSdkHelper.INSTANCE.initSceneSdk(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the flag already stored, no agreement dialog is added.
        assertNull(agreementDialog(splash));
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second call after Main was started must start nothing; nextStarted consumed the first
        // intent, so any second start would show up here.
        splash.goToNextScreen();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void guideNextAdvancesAndLastOpensMain() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ActivityGuideBinding binding = (ActivityGuideBinding) guide.getMDataBinding();
        // Three clicks move the pager from page 0 to page 3, checking each step; the fourth click,
        // on the last page, opens Main.
        for (int page = 1; page < 4; page++) {
            binding.tvBtnNext.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page, binding.viewPager.getCurrentItem());
        }
        binding.tvBtnNext.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainShowsFiveTabsAndSwitches() throws Exception {
        // The config a launch fetches (Splash / Guide) before Main opens.
        new HomeModel().getGlobalConfig();
        // Polls for up to 500 rounds until the fetched config lands in GlobalConfig, since Main's
        // fifth tab takes its title from that config.
        for (int i = 0; i < 500 && GlobalConfig.Companion.getGetInstance().getConfigBean() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ActivityMainBinding binding = main.getMDataBinding();
        // Child 0 of the tab layout is the container that holds one view per tab.
        ViewGroup tabs = (ViewGroup) binding.tabLayout.getChildAt(0);
        assertEquals(5, tabs.getChildCount());
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Each tab's child 0 is a group whose child 1 is the title TextView.
            TextView title = (TextView) ((ViewGroup) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getChildAt(1);
            titles.append(title.getText()).append(',');
            // the title reads whole: laid out as wide as its text (not cut to the icon's width)
            assertEquals((int) Math.ceil(android.text.Layout.getDesiredWidth(title.getText(), title.getPaint())), title.getWidth());
        }
        // The fifth title is the config's tabFigureName.
        assertEquals("AI聊天,创作,AI写真,AI绘画,数字人,", titles.toString());
        assertEquals(0, binding.viewPage.getCurrentItem());
        // A click on the fourth tab must move the pager and the tab layout together, to index 3.
        tabs.getChildAt(3).performClick();
        assertEquals(3, binding.viewPage.getCurrentItem());
        assertEquals(3, binding.tabLayout.getCurrentTab());
    }
}
