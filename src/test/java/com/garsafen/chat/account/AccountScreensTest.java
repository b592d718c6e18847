/*
 * Runs the account and subscription screens against the backend and the SDK server, both started
 * once for the class. Before each test the agreement flag is stored, SharedState is reset, and the
 * SDK's device login runs; its success stores the user id and loads the user through
 * UserInfoManage, and the test waits for that callback, so every test starts with a loaded
 * UserBean in GlobalConfig. Tests build one activity, fill fields and click, then check the latest
 * toast, the next started activity, GlobalConfig's user or the backend's STORE. Verification codes
 * are read back from what the SDK server recorded as sent.
 */
package com.garsafen.chat.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garsafen.chat.Finger.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garsafen.base.utils.DeviceUtilKt;
import com.garsafen.base.utils.MMKVUtil;
import com.garsafen.chat.AccountLoginActivity;
import com.garsafen.chat.BindPhoneActivity;
import com.garsafen.chat.MainActivity;
import com.garsafen.chat.PhoneLoginActivity;
import com.garsafen.chat.SettingActivity;
import com.garsafen.chat.UserInfoActivity;
import com.garsafen.chat.bean.UserBean;
import com.garsafen.chat.config.GlobalConfig;
import com.garsafen.chat.databinding.ActivityAccountLoginBinding;
import com.garsafen.chat.databinding.ActivityBindPhoneBinding;
import com.garsafen.chat.databinding.ActivityChatSubscribeBinding;
import com.garsafen.chat.databinding.ActivityPhoneLoginBinding;
import com.garsafen.chat.databinding.ActivitySettingBinding;
import com.garsafen.chat.databinding.ActivityUserInfoBinding;
import com.garsafen.chat.login.UserInfoManage;
import com.garsafen.chat.sdk.XMSdkHelper;
import com.garsafen.chat.ui.AboutActivity;
import com.garsafen.chat.ui.BackDoorActivity;
import com.garsafen.chat.ui.ChatSubscribeActivity;
import com.garsafen.chat.ui.WebViewActivity;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.DeviceLoginListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;
import sdkserver.SdkServer;

/** The account and subscription screens, run as the user runs them, against both stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * The number the login tests type; it is also the key for reading the sent code from the SDK
     * server and the mobile the user should end up with.
     */
    private static final String PHONE = "13800138000";
    /**
     * Static because the server lives for the whole class: it starts in servers and stops in stop.
     */
    private static SdkServer sdk;

    @BeforeClass
    public static void servers() throws Exception {
        BackendServer.start();
        sdk = new SdkServer().start();
        System.setProperty(SceneAdSdk.SERVER_PROPERTY, sdk.url());
    }

    @AfterClass
    public static void stop() {
        sdk.stop();
        System.clearProperty(SceneAdSdk.SERVER_PROPERTY);
    }

    /** The user agreed at first start; the SDK's device login and the user load ran. */
    @Before
    public void signedIn() throws Exception {
        // Stored before reset and before the SDK login; reset clears the cached ids so they are
        // read again from this MMKV.
        MMKVUtil.INSTANCE.setInformation("key_mm_kv_agree_deal", true);
        com.garsafen.chat.SharedState.reset();
        // A one-element array is a flag that the listener and the lambda can write, since the
        // locals they capture must be effectively final.
        boolean[] done = {false};
        XMSdkHelper.INSTANCE.initSceneSdk(RuntimeEnvironment.getApplication(), new DeviceLoginListener() {
            @Override
            public void onSuccess(WxUserLoginResult result) {
                MMKVUtil.INSTANCE.setInformation("key_mm_kv_user_id", result.getUserId());
                // The second argument is the completion callback; it returns Unit because it is a
                // Kotlin function type.
                UserInfoManage.INSTANCE.getUserInfo(null, () -> {
                    done[0] = true;
                    return kotlin.Unit.INSTANCE;
                });
            }

            @Override
            public void onFail(String msg) {
            }
        });
        AccountTestSupport.await(() -> done[0]);
    }

    private static String toast() {
        // Only the most recent toast counts; it is null when no toast has been shown since the
        // last ShadowToast.reset().
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void userInfoShowsTheUserAndItsRowOpensBindPhone() {
        UserBean user = GlobalConfig.Companion.getGetInstance().getUserBean();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ActivityUserInfoBinding b = activity.getMDataBinding();
        // executePendingBindings makes data binding write the user's fields into the views now
        // instead of on the next frame.
        b.executePendingBindings();
        assertEquals(user.getUserId(), b.tvUserId.getText().toString());
        // a user without a phone still reads the row's label
        android.widget.TextView label = (android.widget.TextView) b.flBindPhone.getChildAt(0);
        assertEquals("绑定手机号", label.getText().toString());
        // A positive width shows the label was laid out at the 360dp-wide phone size, not squeezed
        // to nothing.
        assertTrue(label.getWidth() > 0);
        tap(b.flBindPhone);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void phoneLoginSendsTheCodeAndLogsInWithIt() throws Exception {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ActivityPhoneLoginBinding b = activity.getMDataBinding();
        // The login button starts disabled, before the agreement box is ticked.
        assertFalse(b.tvBtn.isEnabled());
        b.ckAgreement.setChecked(true);
        b.etPhone.setText(PHONE);
        b.tvGetVerifyCode.performClick();
        // The code is sent asynchronously, so the test waits until the SDK server has recorded one
        // for this number.
        AccountTestSupport.await(() -> sdk.sentSmsCode(PHONE) != null);
        // Once a code is sent, the button's label turns into a countdown ending in "s".
        assertTrue(b.tvGetVerifyCode.getText().toString().endsWith("s"));
        b.etVerifyCode.setText(sdk.sentSmsCode(PHONE));
        b.tvBtn.performClick();
        AccountTestSupport.await(activity::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals(PHONE, GlobalConfig.Companion.getGetInstance().getUserBean().getMobile());
        // A successful login sets the phone both on GlobalConfig's user and in the SDK.
        assertEquals(PHONE, SceneAdSdk.getLoginPhone());
    }

    @Test
    public void phoneLoginRejectsBlankInvalidAndWrongInput() throws Exception {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ActivityPhoneLoginBinding b = activity.getMDataBinding();
        b.tvGetVerifyCode.performClick();
        // The phone is checked locally in order: first empty, then a 7-digit number rejected as
        // malformed, each before any request.
        assertEquals("手机号不能为空", toast());
        b.etPhone.setText("1380013");
        b.tvGetVerifyCode.performClick();
        assertEquals("请输入正确的手机号！", toast());
        b.ckAgreement.setChecked(true);
        b.etPhone.setText(PHONE);
        // With the agreement ticked and a valid phone, an empty code is refused locally.
        b.tvBtn.performClick();
        assertEquals("验证码不能为空", toast());
        // No code was requested in this test, so the server rejects this one; its answer arrives
        // asynchronously, hence the await, and the screen stays open.
        b.etVerifyCode.setText("000000");
        b.tvBtn.performClick();
        AccountTestSupport.await(() -> "验证码错误".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bindPhoneBindsTheNumberWithItsCode() throws Exception {
        String phone = "13900000000";
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ActivityBindPhoneBinding b = activity.getMDataBinding();
        b.ckAgreement.setChecked(true);
        b.etPhone.setText(phone);
        // Binding, too, refuses an empty code before any code was requested.
        b.tvBtn.performClick();
        assertEquals("验证码不能为空", toast());
        b.tvGetVerifyCode.performClick();
        AccountTestSupport.await(() -> sdk.sentSmsCode(phone) != null);
        b.etVerifyCode.setText(sdk.sentSmsCode(phone));
        b.tvBtn.performClick();
        AccountTestSupport.await(activity::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals(phone, GlobalConfig.Companion.getGetInstance().getUserBean().getMobile());
        // the VIP page names the user by the phone, its digits 4 to 7 masked
        assertEquals("139****0000", openSubscribe(ChatSubscribeActivity.FROM_TYPE_AI_PAINT).getMDataBinding().userName.getText().toString());
    }

    @Test
    public void settingsClearTheCacheDeleteTheAccountAndOpenTheBackDoor() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBinding b = activity.getMDataBinding();
        assertEquals("男声", b.tvVoiceActor.getText().toString());
        assertEquals("注销账号", b.settingLogout.getText().toString()); // the row deletes the account
        // createNewFile returns true only when it made the file, so the test starts with a known
        // file in the cache to be cleared.
        File cached = new File(activity.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        b.settingClearCache.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ((com.garsafen.chat.dialog.ClearChatDialog) activity.getSupportFragmentManager().findFragmentByTag("userAgreementDialog")).getMDataBinding().tvBtn.performClick();
        AccountTestSupport.await(() -> "缓存已清除".equals(toast()));
        assertFalse(cached.exists());

        // Ten clicks in a row on the back-door view open BackDoorActivity.
        for (int i = 0; i < 10; i++) b.backDoorView.performClick();
        assertEquals(BackDoorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        b.settingLogout.performClick();
        // The delete dialog is added asynchronously, so the test waits for its fragment before
        // clicking OK.
        AccountTestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("DelUserDialog") != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DelUserDialog")).getDialog()
                .findViewById(com.garsafen.chat.R.id.tv_ok_btn).performClick();
        AccountTestSupport.await(activity::isFinishing);
        assertEquals("账号已注销", toast()); // the server answers success only once it dropped the user (a later request may make it anew)
    }

    @Test
    public void subscribeShowsThePlansAndAnUnpaidOrderLeavesVipOff() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSubscribeActivity.class)
                .putExtra(ChatSubscribeActivity.FROM_TYPE, ChatSubscribeActivity.FROM_TYPE_AI_PAINT);
        ChatSubscribeActivity activity = Robolectric.buildActivity(ChatSubscribeActivity.class, intent).setup().get();
        ActivityChatSubscribeBinding b = activity.getMDataBinding();
        // The plans load asynchronously; once both are listed, the month plan is the one selected
        // by default.
        AccountTestSupport.await(() -> b.recycleViewBuyOption.getAdapter().getItemCount() == 2);
        assertEquals("vip_month", activity.getSelectedPriceTag().getProductId());
        // Clearing earlier toasts lets the wait below match only what the order produces.
        ShadowToast.reset();
        b.submitBut.performClick();
        // The button is disabled right on the click, before any answer comes.
        assertFalse(b.submitBut.isEnabled());
        // The order goes to the SDK; its pay stand-ins answer unpaid, so the error path re-enables the button.
        AccountTestSupport.await(() -> b.submitBut.isEnabled() && toast() != null);
        assertFalse("支付成功".equals(toast()));
        // No success dialog and VIP still off: an unpaid order changes neither.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("SubscribePaySuccessDialog") == null);
        assertFalse(GlobalConfig.Companion.getGetInstance().getUserBean().isVip());
    }

    /**
     * Opens the subscribe screen for the given source, waits for its two plans and clears toasts,
     * so callers begin from a loaded screen with no toast.
     */
    private ChatSubscribeActivity openSubscribe(int fromType) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSubscribeActivity.class)
                .putExtra(ChatSubscribeActivity.FROM_TYPE, fromType);
        ChatSubscribeActivity activity = Robolectric.buildActivity(ChatSubscribeActivity.class, intent).setup().get();
        AccountTestSupport.await(() -> activity.getMDataBinding().recycleViewBuyOption.getAdapter().getItemCount() == 2);
        ShadowToast.reset();
        return activity;
    }

    /** On a phone the products, the pay modes and 立即开通 show where a finger taps them, and the ticks show the mode held. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void subscribeShowsProductsPayModeAndSubmitOnAPhone() throws Exception {
        ChatSubscribeActivity activity = openSubscribe(ChatSubscribeActivity.FROM_TYPE_AI_PAINT);
        ActivityChatSubscribeBinding b = activity.getMDataBinding();
        // The item at position 1 is the year plan.
        tap(b.recycleViewBuyOption.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("vip_year", activity.getSelectedPriceTag().getProductId());
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the page scrolls back to its top
        // The pay-mode row's bottom inside its include, plus the include's top, gives the scroll
        // offset that brings the Alipay row into view before the rows are tapped.
        b.scrollView.scrollTo(0, b.includePayMode.rlPayZfb.getBottom() + b.includePayMode.getRoot().getTop());
        // Mode 2 is the default and goes with the Alipay tick; after tapping the WeChat row the
        // mode becomes 1 and the tick moves.
        assertEquals(2, activity.getPayMode());
        assertEquals(com.garsafen.chat.R.drawable.choose_s, shadowOf(b.includePayMode.ivPayZfb.getDrawable()).getCreatedFromResId());
        assertEquals(com.garsafen.chat.R.drawable.choose_s_off, shadowOf(b.includePayMode.ivPayWx.getDrawable()).getCreatedFromResId());
        tap(b.includePayMode.rlPayWx);
        assertEquals(1, activity.getPayMode());
        assertEquals(com.garsafen.chat.R.drawable.choose_s, shadowOf(b.includePayMode.ivPayWx.getDrawable()).getCreatedFromResId());
        // The choice is shown by the ImageViews' drawables; the two check boxes stay unchecked.
        assertFalse(b.includePayMode.ckWx.isChecked() || b.includePayMode.ckZfb.isChecked());
        tap(b.submitBut);
        // the order went to the SDK: its pay stand-in's unpaid answer (which may come before tap returns) re-enables the button
        AccountTestSupport.await(() -> b.submitBut.isEnabled() && toast() != null);
    }

    @Test
    public void choosingAlipayOrdersWithAlipay() throws Exception {
        ActivityChatSubscribeBinding b = openSubscribe(ChatSubscribeActivity.FROM_TYPE_AI_PAINT).getMDataBinding();
        // WeChat is chosen first and Alipay last, so the last choice has to win.
        b.includePayMode.rlPayWx.performClick();
        b.includePayMode.rlPayZfb.performClick();
        b.submitBut.performClick();
        // Alipay's stand-in answers "cancelled"; WeChat's would have answered "未安装微信".
        AccountTestSupport.await(() -> "用户中途取消".equals(toast()));
    }

    /** The detainment dialog's line as pay/config counts the store: its users, and those who are members. */
    private static String storeCounts() {
        // Counts users whose vip_type is nonzero; with 3 users, 1 of them a member, this gives
        // "限时优惠内测3名额，已有1人购买".
        long members = BackendServer.STORE.users.values().stream().filter(u -> u.get("vip_type").getAsInt() != 0).count();
        return "限时优惠内测" + BackendServer.STORE.users.size() + "名额，已有" + members + "人购买";
    }

    @Test
    public void backOffersTheDetainmentDialogWhoseContinuePaysAndGiveUpCloses() throws Exception {
        com.google.gson.JsonObject member = new com.google.gson.JsonObject();
        member.addProperty("vip_type", 1);
        // The added member makes the member count at least 1, so the line cannot pass with a count
        // of zero.
        BackendServer.STORE.users.put("detainment-member", member);
        ChatSubscribeActivity activity;
        DialogFragment dialog;
        try {
            activity = openSubscribe(ChatSubscribeActivity.FROM_TYPE_AI_PAINT);
            // The counts arrive asynchronously; the wait ends once the activity's figures match
            // the store's.
            AccountTestSupport.await(() -> storeCounts().equals("限时优惠内测" + activity.getTestUser() + "名额，已有" + activity.getPayUser() + "人购买"));
            activity.getMDataBinding().backImg.performClick();
            shadowOf(activity.getMainLooper()).idle();
            dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SubscribeBackDialog");
            assertEquals(storeCounts(), ((TextView) dialog.getDialog().findViewById(com.garsafen.chat.R.id.tv_limit_time_discount_hint)).getText().toString());
        } finally {
            // Removed in finally, even if an assertion fails, because STORE lives on for the other
            // tests of the JVM.
            BackendServer.STORE.users.remove("detainment-member");
        }
        // Continue places the order with the default mode, so Alipay's cancel answer comes back;
        // the selected plan stays the month plan and the screen stays open.
        dialog.getDialog().findViewById(com.garsafen.chat.R.id.submit_but).performClick();
        AccountTestSupport.await(() -> "用户中途取消".equals(toast()));
        assertEquals("vip_month", activity.getSelectedPriceTag().getProductId());
        assertFalse(activity.isFinishing());
        // A second back press shows the dialog again; give-up then closes the screen.
        activity.getMDataBinding().backImg.performClick();
        shadowOf(activity.getMainLooper()).idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SubscribeBackDialog")).getDialog()
                .findViewById(com.garsafen.chat.R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromTheGuideOpensMain() throws Exception {
        // Opened from the guide, back goes on to Main instead of only closing.
        ChatSubscribeActivity activity = openSubscribe(ChatSubscribeActivity.FROM_TYPE_GUIDE);
        activity.getMDataBinding().backImg.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountLoginChecksTheGivenAccountThenLogsIn() throws Exception {
        AccountLoginActivity activity = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        ActivityAccountLoginBinding b = activity.getMDataBinding();
        assertTrue(b.etVerifyCode.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod); // typed password hidden
        b.tvBtn.performClick();
        // The agreement is checked first, even before the empty account.
        assertEquals("请先查看并同意《用户协议》 《隐私政策》", toast());
        b.ckAgreement.setChecked(true);
        // Ticking the agreement enables the button.
        assertTrue(b.tvBtn.isEnabled());
        b.tvBtn.performClick();
        assertEquals("账号不能为空", toast());
        b.etPhone.setText(PHONE);
        // With an account and no password, the empty password is refused.
        b.tvBtn.performClick();
        assertEquals("密码不能为空", toast());
        b.etVerifyCode.setText("x");
        b.tvBtn.performClick();
        // The account and password are checked in this order: a wrong account is reported before
        // its password, and the right account with a wrong password gives the password error.
        assertEquals("用户名错误", toast());
        b.etPhone.setText("13000000000");
        b.tvBtn.performClick();
        assertEquals("密码错误", toast());
        b.etVerifyCode.setText("PLACEHOLDER_PASSWORD"); // the account the code itself compares with
        b.tvBtn.performClick();
        AccountTestSupport.await(activity::isFinishing);
        assertEquals("登录成功", toast());
    }

    @Test
    public void agreementLinksOpenTheirWebPagesAndABlankLinkCloses() {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        android.text.Spanned text = (android.text.Spanned) login.getMDataBinding().tvAgreement.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        // The agreement text holds exactly two clickable spans; each opens WebViewActivity, and
        // the started intents carry their titles.
        assertEquals(2, links.length);
        links[1].onClick(login.getMDataBinding().tvAgreement);
        links[0].onClick(login.getMDataBinding().tvAgreement);
        Intent user = shadowOf(login).getNextStartedActivity();
        assertEquals("用户协议", user.getStringExtra(WebViewActivity.PARAM_TITLE));
        assertEquals("隐私政策", shadowOf(login).getNextStartedActivity().getStringExtra(WebViewActivity.PARAM_TITLE));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, user).setup().get();
        // The page loads the URL it was given in its intent.
        assertEquals(user.getStringExtra(WebViewActivity.PARAM_URL), shadowOf(page.getMDataBinding().webView).getLastLoadedUrl());

        WebViewActivity blank = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(user).putExtra(WebViewActivity.PARAM_URL, " ")).setup().get();
        assertEquals("链接出错！", toast());
        assertTrue(blank.isFinishing());
    }

    @Test
    public void settingsOpenAboutWhichShowsTheVersion() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.getMDataBinding().settingAbout.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        // The about screen shows the app's version name after its fixed label.
        assertEquals("最新版本：" + DeviceUtilKt.getAppVersionName(), about.getMDataBinding().appVersionView.getText().toString());
    }

    @Test
    public void backDoorShowsTheIdsAndCopiesTheUserId() throws Exception {
        for (int i = 0; i < 10; i++) { // answers still out from earlier screens (user/info) land first
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        BackDoorActivity door = Robolectric.buildActivity(BackDoorActivity.class).setup().get();
        String userId = GlobalConfig.Companion.getGetInstance().getUserBean().getUserId();
        assertEquals(userId, door.getMDataBinding().tvUserIdValue.getText().toString());
        // The back door shows the SDK's device id next to the user id.
        assertEquals(SceneAdSdk.getDeviceId(door), door.getMDataBinding().tvAndroidId.getText().toString());
        // A long press on the user-id row copies the id to the clipboard as the primary clip's
        // first item.
        door.getMDataBinding().rlUserId.performLongClick();
        android.content.ClipboardManager clip = door.getSystemService(android.content.ClipboardManager.class);
        assertEquals(userId, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
