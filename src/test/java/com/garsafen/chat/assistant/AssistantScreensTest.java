/*
 * Robolectric tests that drive the assistant tab, its figure lists, search and the create-role and
 * My-roles screens through their views, then check toasts, started intents and lists filled from
 * BackendServer. The server is started once for the whole class. Before each test SharedState is
 * reset and JsonUtils.userId gets a new numbered id, so roles a test creates on the server are
 * seen only by that test. Helpers build the tab, poll for asynchronous loads by pumping the main
 * looper, and fill or submit the create-role form. Tests that swap the upload route put the old
 * handler back in finally.
 */
package com.garsafen.chat.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garsafen.chat.Finger.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsafen.base.const_.JsonUtils;
import com.garsafen.base.const_.KeyMmkvKt;
import com.garsafen.base.utils.MMKVUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garsafen.chat.R;
import com.garsafen.chat.SettingActivity;
import com.garsafen.chat.bean.CategoryBean;
import com.garsafen.chat.ui.ChatActivity;
import com.garsafen.chat.ui.CustomRoleActivity;
import com.garsafen.chat.ui.SearchActivity;
import com.garsafen.chat.ui.customrole.CreateRoleNewActivity;
import com.garsafen.chat.ui.firgue.FirguePeopleFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The personal-assistant tab, its figures, search and the user's own roles, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AssistantScreensTest {
    /**
     * Counter for per-test user ids; user() increments it first, so the first test runs as
     * "assistant-1", the second as "assistant-2", and so on.
     */
    private static int users;

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void user() throws Exception {
        // Clears app state left by the previous test, then gives this test its own user id; the
        // My-roles tests below depend on a new user having no roles.
        com.garsafen.chat.SharedState.reset();
        JsonUtils.userId = "assistant-" + (++users);
    }

    /**
     * Polls up to 600 times, each pass running pending main-looper tasks and then sleeping 20 ms,
     * so about 12 seconds at most. Idling the looper is needed because results are delivered
     * through tasks posted to the main thread. The final assertTrue fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent started(Activity activity) {
        // Takes the next intent off the shadow's started-activity queue, so two calls return two
        // different intents, or null once the queue is empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The tab as MainActivity holds it, once its categories have come. */
    private static FragmentActivity tab() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist before the looking-up and
        // waiting below.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FirguePeopleFragment.Companion.getInstance()).commitNow();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Three tabs means the category request has answered and the tabs were built; the tests
        // below index tabs 0 to 2.
        waitFor(() -> tabs.getTabCount() == 3);
        return activity;
    }

    private static String tabName(TabLayout tabs, int i) {
        // Each tab shows a custom view, so the name is read from its tv_name child rather than
        // from the tab's own text.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name)).getText().toString();
    }

    /** The figure list of the pager's current page, once it holds at least min figures. */
    private static RecyclerView figures(FragmentActivity activity, int min) throws Exception {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Gets the current page's fragment view from the pager adapter; a missing adapter, view,
        // list or list adapter counts as not ready yet, so the wait keeps polling instead of
        // throwing.
        waitFor(() -> {
            View page = pager.getAdapter() == null ? null
                    : ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
            RecyclerView rv = page == null ? null : page.findViewById(R.id.recycle_view);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() >= min;
        });
        View page = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        RecyclerView list = page.findViewById(R.id.recycle_view);
        // Measuring and laying out the list at 1080 by 1920 makes it bind rows, so
        // findViewHolderForAdapterPosition in title() returns a holder instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        // Needs the row to be bound (see figures); otherwise the holder is null and this throws
        // NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void tabListsTheCategoriesAndEachCategorysFigures() throws Exception {
        FragmentActivity activity = tab();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // TabLayout's first child holds the tab views; tapping the third one checks that a touch
        // on the phone-sized screen reaches that tab, which the position 2 below confirms.
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(2)); // the third category, above the list
        assertEquals(2, tabs.getSelectedTabPosition());
        // Back to the first category, so the custom-role entry and the first figure list are read
        // from it.
        tabs.getTabAt(0).select();
        tap(activity.findViewById(R.id.tv_custom_role));
        assertEquals(CustomRoleActivity.class.getName(), started(activity).getComponent().getClassName());
        assertEquals("历史人物", tabName(tabs, 0));
        assertEquals("学习助手", tabName(tabs, 2));
        // Waits for at least 5 figures in the first category before reading row 0.
        assertEquals("李白", title(figures(activity, 5), 0));
        tabs.getTabAt(1).select();
        RecyclerView list = figures(activity, 4);
        // Unlike the at-least check in figures, this pins the second category to exactly 4
        // figures.
        assertEquals(4, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("知心姐姐", title(list, 0));
    }

    @Test
    public void tappingARoleOpensItsChat() throws Exception {
        FragmentActivity activity = tab();
        RecyclerView list = figures(activity, 5);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_que).performClick();
        Intent chat = started(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The type extra from a figure on the tab is 102; a newly created role below opens with 1,
        // and a role from My roles with 3.
        assertEquals(102, chat.getIntExtra("type", 0));
        assertEquals("李白", ((CategoryBean) chat.getSerializableExtra("assistant")).getTitle());
    }

    @Test
    public void theSearchBarOpensSearchWhichFindsAssistants() throws Exception {
        FragmentActivity activity = tab();
        tap(activity.findViewById(R.id.view_search_bg));
        Intent search = started(activity);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        // Builds SearchActivity from the captured intent, so it receives whatever extras the tab
        // put in.
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((EditText) screen.findViewById(R.id.et_search)).setText("李白");
        screen.findViewById(R.id.tv_search).performClick();
        // Two entries are expected for this query: a header row and the one figure.
        waitFor(() -> screen.assistantsAdapter().getItemCount() == 2);
        // the 数字人 header, then the figure itself
        assertEquals("数字人", screen.assistantsAdapter().getItem(0).getTitle());
        assertEquals("李白", screen.assistantsAdapter().getItem(1).getTitle());
    }

    private static void fill(Activity activity, int include, String text) {
        ((EditText) activity.findViewById(include).findViewById(R.id.et_content)).setText(text);
    }

    private static String submit(Activity activity) {
        activity.findViewById(R.id.chat_btn).performClick();
        // Returns the newest toast; each check reads it right after a click, so a click that shows
        // no toast would leave the previous message in place.
        return ShadowToast.getTextOfLatestToast();
    }

    private static Activity createRoleWithAvatar() throws Exception {
        Activity activity = Robolectric.buildActivity(CreateRoleNewActivity.class).setup().get();
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ArrayList<TImage> images = new ArrayList<>();
        images.add(new TImage(picture.getPath()));
        ((TakePhoto.TakeResultListener) activity).takeSuccess(TResult.of(images));
        return activity;
    }

    @Test
    public void createRoleChecksEachFieldInOrder() throws Exception {
        // A fresh form with no avatar; each submit reports only the first missing field, so
        // filling the fields one by one walks through each message in turn.
        Activity activity = Robolectric.buildActivity(CreateRoleNewActivity.class).setup().get();
        assertEquals("头像不能为空", submit(activity));
        activity = createRoleWithAvatar();
        assertEquals("TA是你的不能为空", submit(activity));
        fill(activity, R.id.in_he_is_yours, "奶奶");
        assertEquals("TA对你的称呼不能为空", submit(activity));
        fill(activity, R.id.in_to_you_call, "乖孙女");
        assertEquals("性格描述不能为空", submit(activity));
        fill(activity, R.id.in_his_character, "慈祥，爱唠叨");
        // The age field is still empty here, and the message for it is the below-zero one rather
        // than an empty one.
        assertEquals("年龄不能小于0", submit(activity));
        fill(activity, R.id.in_his_age, "80");
        assertEquals("经历描述不能为空", submit(activity));
    }

    @Test
    public void theAvatarHintDialogPicksAPicture() throws Exception {
        CreateRoleNewActivity activity = Robolectric.buildActivity(CreateRoleNewActivity.class).setup().get();
        activity.findViewById(R.id.tv_header_hint).performClick();
        ShadowLooper.idleMainLooper();
        // Found by fragment tag after idling the looper, which lets the show transaction run.
        DialogFragment hint = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("HeaderSelectHintDialog");
        hint.getDialog().findViewById(R.id.tv_ok_btn).performClick();
        // The dialog's OK starts ACTION_GET_CONTENT for a result, the system content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    private static Activity filledCreateRole() throws Exception {
        Activity activity = createRoleWithAvatar();
        fill(activity, R.id.in_he_is_yours, "奶奶");
        fill(activity, R.id.in_to_you_call, "乖孙女");
        fill(activity, R.id.in_his_character, "慈祥，爱唠叨");
        fill(activity, R.id.in_his_age, "80");
        fill(activity, R.id.in_you_and_he_experience, "小时候奶奶每天给我做饭");
        return activity;
    }

    @Test
    public void aCreatedRoleOpensItsChatAndShowsInMyRoles() throws Exception {
        Activity none = Robolectric.buildActivity(CustomRoleActivity.class).setup().get();
        // Checks the empty My-roles view for this new user before any role exists.
        waitFor(() -> none.findViewById(R.id.role_view).getVisibility() == View.VISIBLE);
        Activity activity = filledCreateRole();
        activity.findViewById(R.id.chat_btn).performClick();
        // Creating a role calls the server, so the chat intent appears only later; peek leaves it
        // in the queue for started() to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = started(activity);
        assertEquals(1, chat.getIntExtra("type", 0));
        assertEquals(80, ((CategoryBean) chat.getSerializableExtra("assistant")).getRoleInfoBean().getAge());
        assertTrue(activity.isFinishing());
        java.util.List<com.garsafen.chat.bean.ChatContentBean> bubbles = Robolectric.buildActivity(ChatActivity.class, chat).setup().get()
                .getChatFunction().getMDataList();
        waitFor(() -> !bubbles.isEmpty());
        // The first question is built from two fields: "奶奶" from he-is-yours and "乖孙女" from what
        // TA calls you.
        assertEquals(2, bubbles.get(0).getChatType()); // the user's own line, sent as the first question
        assertEquals("奶奶，我是乖孙女，想和你聊聊天。", bubbles.get(0).getAnswer());

        Activity roles = Robolectric.buildActivity(CustomRoleActivity.class).setup().get();
        RecyclerView list = roles.findViewById(R.id.assistant_rv);
        // This test's user is new, so exactly one role means the one just created.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, roles.findViewById(R.id.role_view).getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("奶奶", title(list, 0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_que).performClick();
        assertEquals(3, started(roles).getIntExtra("type", 0));
    }

    /** Submits a filled form while the upload answers with handler; the toast shown is expected. */
    private static void refusedUpload(BackendServer.Handler handler, String expected) throws Exception {
        // Keeps the current upload handler so finally can restore it; the server runs for the
        // whole class, so a left-over failing route would break later uploads.
        BackendServer.Handler upload = BackendServer.ROUTES.get("app/v1/upload");
        BackendServer.route("app/v1/upload", handler);
        try {
            Activity activity = filledCreateRole();
            activity.findViewById(R.id.chat_btn).performClick();
            waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
            // Nothing was started: a failed upload neither opens a chat nor finishes the form.
            assertNull(shadowOf(activity).peekNextStartedActivity());
        } finally {
            BackendServer.route("app/v1/upload", upload);
        }
    }

    @Test
    public void aRefusedAvatarShowsTheServersMessage() throws Exception {
        refusedUpload(call -> {
            // The upload fails with status 413 and a message; the form shows that message as its
            // toast.
            throw new BackendServer.Failure(413, "图片太大了");
        }, "图片太大了");
    }

    @Test
    public void aFailedUploadWithoutMessageAsksToRetry() throws Exception {
        // The upload answers with an empty JSON body that carries no message, so the generic retry
        // text is expected.
        refusedUpload(call -> new BackendServer.Raw(new JsonObject()), "创建失败，请重试");
    }

    private static String text(Activity activity, int include, int id) {
        return ((TextView) activity.findViewById(include).findViewById(id)).getText().toString();
    }

    @Test
    public void editingARoleUpsertsItUnderItsIdAndOpensItsChat() throws Exception {
        Activity created = filledCreateRole();
        created.findViewById(R.id.chat_btn).performClick();
        waitFor(() -> shadowOf(created).peekNextStartedActivity() != null);
        // Without this, started(roles) below would return the creation's chat intent instead of
        // the edit form's.
        started(created); // the intents started are one queue for all activities
        Activity roles = Robolectric.buildActivity(CustomRoleActivity.class).setup().get();
        RecyclerView list = roles.findViewById(R.id.assistant_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The role's server id, compared below to show the edit changed this role instead of
        // adding a second one.
        int id = ((CategoryBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getId();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();

        // The edit intent opens the form filled with the stored character and age, which the next
        // two lines check.
        Activity form = Robolectric.buildActivity(CreateRoleNewActivity.class, started(roles)).setup().get();
        assertEquals("慈祥，爱唠叨", text(form, R.id.in_his_character, R.id.et_content));
        assertEquals("80", text(form, R.id.in_his_age, R.id.et_content));
        fill(form, R.id.in_he_is_yours, "外婆");
        // Cleared before this second chat_btn press in the same test, as other tests do before
        // repeated presses.
        com.garsafen.chat.SharedState.forgetClicks();
        form.findViewById(R.id.chat_btn).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        CategoryBean role = (CategoryBean) started(form).getSerializableExtra("assistant");
        // Same id with the new title: the edit is saved over the existing role.
        assertEquals(id, role.getId());
        assertEquals("外婆", role.getTitle());
    }

    @Test
    public void theStoryCountsItsLengthAndIsCopiedAndCleared() throws Exception {
        Activity activity = Robolectric.buildActivity(CreateRoleNewActivity.class).setup().get();
        View story = activity.findViewById(R.id.in_you_and_he_experience);
        fill(activity, R.id.in_you_and_he_experience, "小时候奶奶每天给我做饭");
        // The story "小时候奶奶每天给我做饭" has 11 characters, hence "11/500"; clearing it below shows
        // "0/500".
        assertEquals("11/500", text(activity, R.id.in_you_and_he_experience, R.id.tv_font_limit));
        story.findViewById(R.id.tv_copy).performClick();
        assertEquals("小时候奶奶每天给我做饭", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        story.findViewById(R.id.tv_clean_empty).performClick();
        assertEquals("0/500", text(activity, R.id.in_you_and_he_experience, R.id.tv_font_limit));
    }

    @Test
    public void theVoicePreviewReadsTheStoryUntilDoneOrTappedAgain() throws Exception {
        CreateRoleNewActivity activity = Robolectric.buildActivity(CreateRoleNewActivity.class).setup().get();
        fill(activity, R.id.in_you_and_he_experience, "小时候奶奶每天给我做饭");
        View play = activity.findViewById(R.id.fl_voice_play);
        play.performClick();
        assertTrue(activity.isVoicePlaying() && activity.getTextToSpeech().getSynthesizer().isSpeaking());
        // At 80 ms a character the 11 characters take 880 ms, so 2 seconds of looper time ends the
        // reading.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2)); // 80 ms a character
        assertFalse(activity.isVoicePlaying());
        // The first click starts reading again and the second stops it; both the activity's flag
        // and the synthesizer must then be off.
        play.performClick();
        play.performClick();
        assertFalse(activity.isVoicePlaying() || activity.getTextToSpeech().getSynthesizer().isSpeaking());
    }

    /** A new role, 男, then 试听 with no story yet: the story field's hint is read. */
    @Test
    public void theVoicePreviewOfANewRoleReadsTheStorysHint() {
        CreateRoleNewActivity activity = Robolectric.buildActivity(CreateRoleNewActivity.class).setup().get();
        // Selects the male voice before the preview, with the story field still empty.
        activity.findViewById(R.id.tv_male).performClick();
        activity.findViewById(R.id.fl_voice_play).performClick();
        assertTrue(activity.isVoicePlaying() && activity.getTextToSpeech().getSynthesizer().isSpeaking());
    }

    @Test
    public void theVoiceDialogOfTheSettingsSetsTheReadingVoice() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.setting_voice_actor).performClick();
        ShadowLooper.idleMainLooper();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VoiceActorDialog")).getDialog()
                .findViewById(R.id.tv_female_voice).performClick();
        assertEquals("女声", ((TextView) activity.findViewById(R.id.tv_voice_actor)).getText().toString());
        // The female voice is stored under the voice-actor key as 1; the chat test that reads
        // answers aloud sets the same value.
        assertEquals(1, (int) MMKVUtil.INSTANCE.getInformation(KeyMmkvKt.MM_KV_VOICE_ACTOR, 0));
    }
}
