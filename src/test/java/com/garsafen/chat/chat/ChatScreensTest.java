/*
 * Robolectric tests of the home chat tab, role chats, the collect page, voice input, picture
 * questions, QR login and ad rewards, driven through views and checked against the chat list,
 * toasts, started intents and the chats BackendServer keeps per user. The server starts once per
 * class. Each test resets SharedState and takes a user id from System.nanoTime, so serverChats()
 * sees only that test's chats. Most tests first call loadUser so free-chat counts come from the
 * server's user info, then build a ChatFragment in a bare FragmentActivity or a ChatActivity for a
 * role, send questions, and wait until getMQuestionSend turns false, which marks the streamed
 * answer as finished. Tests that change global state restore it in finally.
 */
package com.garsafen.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garsafen.chat.Finger.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.base.const_.JsonUtils;
import com.garsafen.base.utils.MMKVUtil;

import com.garsafen.chat.R;
import com.garsafen.chat.SharedState;
import com.garsafen.chat.bean.CategoryBean;
import com.garsafen.chat.bean.ChatContentBean;
import com.garsafen.chat.bean.UserExtBean;
import com.garsafen.chat.config.GlobalConfig;
import com.garsafen.chat.dialog.ClearChatDialog;
import com.garsafen.chat.login.UserInfoManage;
import com.garsafen.chat.sdk.AdRewardManager;
import com.garsafen.chat.sdk.AdIdManager;
import com.garsafen.chat.bean.AdIdBean;
import com.garsafen.chat.ui.ChatSubscribeActivity;
import com.garsafen.chat.ui.ChatActivity;
import com.garsafen.chat.ui.QrCodeFullScanActivity;
import com.garsafen.chat.ui.chat.ChatFragment;
import com.garsafen.chat.view.ChatFunction;
import com.garsafen.speech.dialog.VoiceToTextDialog;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechRecognizer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.ChatEndpoints;

/** The chat tab and the role chat screen, as the user drives them, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Before
    public void fresh() throws Exception {
        SharedState.reset();
        // nanoTime differs for each test, so chats stored on the server under the user id do not
        // carry over.
        JsonUtils.userId = "chat-" + System.nanoTime(); // the user the device login gave
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 passes of idling the main looper and sleeping 20 ms, about 10 seconds. Unlike
        // an asserting wait, this one returns quietly on timeout, so callers check the result
        // themselves. The extra idle after the loop runs tasks posted by the last callback.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's free counts come from the server's user info, as the app loads them. */
    private static void loadUser() throws InterruptedException {
        // Starts the user-info request with null arguments; a non-null user bean in GlobalConfig
        // means the response has arrived and been stored.
        UserInfoManage.INSTANCE.getUserInfo(null, null);
        waitFor(() -> GlobalConfig.Companion.getGetInstance().getUserBean() != null);
    }

    /** Types the question and taps send (waiting out the send button's anti-shake). */
    private static void send(ChatFunction chat, String text) throws InterruptedException {
        // A real sleep longer than the send button's anti-shake window, so each send in a test is
        // taken as a new tap.
        Thread.sleep(550);
        chat.getSendMsgBinding().etMsg.setText(text);
        chat.getSendMsgBinding().flSend.performClick();
    }

    /** The home chat tab in a host screen. */
    private static ChatFragment homeChat() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFragment fragment = (ChatFragment) ChatFragment.Companion.getInstance();
        // commitNow builds the fragment's view at once, so getChatFunction and the data binding
        // can be used right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** A role chat: ChatActivity with the "assistant" extra of a custom role. */
    private static ChatActivity roleChat(int id, String title) {
        // Only id and title are set. The id also keys the role's session and its cached history,
        // e.g. id 10 reads "key_cache_assist_chat10" in a test below.
        CategoryBean role = new Gson().fromJson("{\"id\":" + id + ",\"title\":\"" + title + "\"}", CategoryBean.class);
        Intent intent = new Intent().putExtra("assistant", role).putExtra("type", ChatActivity.FROM_TYPE_CUSTOM_ROLE);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static List<JsonObject> serverChats() {
        // Null while this user has no chats stored; the QR test checks for that.
        return BackendServer.STORE.chats.get(JsonUtils.userId);
    }

    @Test
    public void homeChatStreamsTheAnswerAndResets() throws Exception {
        loadUser();
        ChatFragment fragment = homeChat();
        List<ChatContentBean> list = fragment.getChatFunction().getMDataList();

        send(fragment.getChatFunction(), "   ");
        // A question of only spaces is refused with a toast and adds no rows.
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isEmpty());

        send(fragment.getChatFunction(), "天空为什么是蓝的");
        // Right after the tap there are two rows: the question (chat type 2) and the answer row,
        // which fills in while streaming; ai keeps that row to read after the stream ends.
        assertEquals(2, list.size());
        assertEquals(2, list.get(0).getChatType());
        assertEquals("天空为什么是蓝的", list.get(0).getAnswer());
        ChatContentBean ai = list.get(1);
        waitFor(() -> !fragment.getMQuestionSend());
        assertEquals("关于“天空为什么是蓝的”：这是对“天空为什么是蓝的”的回答。", ai.getAnswer());
        assertEquals(0, fragment.getChatFunction().getRequestTimes()); // the streamed answer is counted once
        String session = ChatContentBean.Companion.getGlobalSessionId();
        // The first answer gives the home chat a session id; the reset below clears it to "".
        assertTrue(session != null && !session.isEmpty());

        RecyclerView rv = fragment.getMDataBinding().recyclerView;
        View tip = ((android.view.ViewGroup) rv.findViewHolderForAdapterPosition(1 + fragment.getChatFunction().getMAdapter().getHeaderLayoutCount())
                .itemView.findViewById(R.id.ll_tip_words)).getChildAt(0); // the answer's follow-up tips
        // A non-zero size shows the tip was really laid out, not just bound.
        assertTrue(tip.getWidth() > 0 && tip.getHeight() > 0);
        tip.performClick();
        // Tapping a tip sends its text as a new question, which lands at index 2.
        assertEquals("天空为什么是蓝的是什么意思？", list.get(2).getAnswer());
        waitFor(() -> !fragment.getMQuestionSend());

        int before = serverChats().size();
        // The reset clears the session at once, but the server deletes this user's chats
        // asynchronously, so the wait watches the count drop before checking none are left.
        fragment.getMDataBinding().ivReset.performClick();
        assertEquals("", ChatContentBean.Companion.getGlobalSessionId());
        waitFor(() -> serverChats().size() < before);
        assertTrue(serverChats().isEmpty());
    }

    @Test
    public void stopButtonStopsTheStreamKeepingTheTextSoFar() throws Exception {
        loadUser();
        ChatFragment fragment = homeChat();
        ChatFunction chat = fragment.getChatFunction();
        RecyclerView rv = fragment.getMDataBinding().recyclerView;
        // A long question gives a long answer, so the stream lasts long enough to show the stop
        // button and be stopped partway.
        String question = "请详细讲讲长江从源头到入海口流经的每一个省份和沿途的主要城市";
        send(chat, question);
        ChatContentBean ai = chat.getMDataList().get(1);
        int row = 1 + chat.getMAdapter().getHeaderLayoutCount();
        // Waits until the answer row is bound and its interrupt button is visible, i.e. the answer
        // is still streaming.
        waitFor(() -> rv.findViewHolderForAdapterPosition(row) != null
                && rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.fl_interrupt).getVisibility() == View.VISIBLE);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.fl_interrupt).performClick();
        waitFor(() -> !fragment.getMQuestionSend());

        // The server stores the full answer; the row keeps only the part shown before the stop, a
        // non-empty prefix of it, with status 499.
        String full = serverChats().get(0).get("answer").getAsString();
        assertEquals(499, ai.getStatusCode());
        assertTrue(!ai.getAnswer().isEmpty() && ai.getAnswer().length() < full.length() && full.startsWith(ai.getAnswer()));
        View shown = rv.findViewHolderForAdapterPosition(row).itemView;
        assertEquals(ai.getAnswer(), ((android.widget.TextView) shown.findViewById(R.id.tv_chat_content_left)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.fl_interrupt).getVisibility());

        // Rows 0 and 1 are the stopped exchange, so this answer is at index 3.
        send(chat, "你好"); // nothing in progress now
        waitFor(() -> !fragment.getMQuestionSend());
        assertEquals("关于“你好”：这是对“你好”的回答。", chat.getMDataList().get(3).getAnswer());
    }

    /** The chat page on a phone: its entries are tappable where they show, and a tap on the chat itself opens nothing. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void homeChatEntriesAreTappableAndThePageOpensNothing() throws Exception {
        ChatFragment fragment = homeChat();
        FragmentActivity host = fragment.requireActivity();
        com.garsafen.chat.databinding.FragmentHomeBinding b = fragment.getMDataBinding();
        tap(b.recyclerView);
        // A tap on the chat list itself starts no activity.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        tap(b.flSubscribe);
        assertEquals(ChatSubscribeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tap(b.ivSet);
        assertEquals(com.garsafen.chat.SettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tap(b.ivQrCodeSweep);
        // The QR icon first shows a permission explanation dialog, not the camera.
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("PermissionExplainDialog"));
        // A set session id is needed so the reset tap has something to clear.
        ChatContentBean.Companion.setGlobalSessionId("s1");
        tap(b.ivReset);
        assertEquals("", ChatContentBean.Companion.getGlobalSessionId());
        tap(b.inSendEdit.ivAdd);
        // The add button opens the extras panel under the input.
        assertEquals(View.VISIBLE, b.inSendEdit.subjoinRecycleView.getVisibility());
        b.inSendEdit.etMsg.setText("你好");
        shadowOf(Looper.getMainLooper()).idle();
        tap(b.inSendEdit.flSend);
        // This test skips loadUser, yet the send still adds the question and answer rows.
        assertEquals(2, fragment.getChatFunction().getMDataList().size());
    }

    /** The collect page on a phone: 暂无数据 alone when nothing is collected, else the records, whose play buttons a finger reaches. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void collectPageShowsItsRecordsOrNoData() {
        com.garsafen.chat.ui.collect.CollectActivity empty = Robolectric.buildActivity(com.garsafen.chat.ui.collect.CollectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is stored under key_collect_list yet, so the empty layout shows.
        assertEquals(View.VISIBLE, empty.getMDataBinding().includeEmptyLayout.getRoot().getVisibility());
        java.util.LinkedHashMap<String, ChatContentBean> collected = new java.util.LinkedHashMap<>();
        collected.put("k", bean(1, "收藏的回答"));
        // The page reads collected answers as a map of strings to ChatContentBean from this key,
        // so a page built afterwards has one row.
        MMKVUtil.INSTANCE.setInformation("key_collect_list", collected);
        com.garsafen.chat.ui.collect.CollectActivity page = Robolectric.buildActivity(com.garsafen.chat.ui.collect.CollectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.getMDataBinding().includeEmptyLayout.getRoot().getVisibility());
        RecyclerView list = page.getMDataBinding().recyclerView;
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_left_play_voice));
        // The play button's selected state marks the record as playing.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_left_play_voice).isSelected()); // playing
    }

    @Test
    public void roleChatWithoutAssistantShowsErrorAndFinishes() {
        // No "assistant" extra: the screen shows the error toast and finishes.
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertEquals("数据出错啦！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roleChatAnswersInRoleKeepsAndResetsSession() throws Exception {
        loadUser();
        // The role field "李白" appears in parentheses at the start of the answer.
        CategoryBean role = new Gson().fromJson("{\"id\":7,\"title\":\"诗人\",\"role\":\"李白\"}", CategoryBean.class);
        Intent intent = new Intent().putExtra("assistant", role).putExtra("type", ChatActivity.FROM_TYPE_CUSTOM_ROLE);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity activity = controller.get();
        List<ChatContentBean> list = activity.getChatFunction().getMDataList();

        send(activity.getChatFunction(), "写一首诗");
        ChatContentBean ai = list.get(list.size() - 1);
        waitFor(() -> !activity.getMQuestionSend());
        assertEquals("（李白）关于“写一首诗”：这是对“写一首诗”的回答。", ai.getAnswer());
        assertEquals(0, activity.getChatFunction().getRequestTimes()); // the streamed answer is counted once
        // Role sessions live in the session manager keyed by the role id as a string, "7" here,
        // apart from the home chat's session.
        String session = GlobalConfig.Companion.getGetInstance().getSessionIdManager().get("7");
        assertNotNull(session);
        assertTrue(!session.isEmpty());
        assertEquals("", ChatContentBean.Companion.getGlobalSessionId()); // the home chat's session stays its own
        send(activity.getChatFunction(), "再写一首");
        waitFor(() -> !activity.getMQuestionSend());
        // Both of role 7's server chats carry the same session id, so the second question
        // continued the first one's session.
        assertEquals(List.of(session, session), serverChats().stream().filter(c -> c.get("chat_id").getAsInt() == 7)
                .map(c -> c.get("session_id").getAsString()).collect(java.util.stream.Collectors.toList()));

        activity.getMDataBinding().ivReset.performClick();
        assertEquals("", GlobalConfig.Companion.getGetInstance().getSessionIdManager().get("7"));
        // The reset clears role 7's session locally at once; the server deletes that role's chats
        // asynchronously.
        waitFor(() -> serverChats().stream().noneMatch(c -> c.get("chat_id").getAsInt() == 7));
        assertTrue(serverChats().stream().noneMatch(c -> c.get("chat_id").getAsInt() == 7));
    }

    private static int serverChatCount() {
        // Sums chats over all users, so any request that reaches the server changes it.
        return BackendServer.STORE.chats.values().stream().mapToInt(List::size).sum();
    }

    @Test
    public void noFreeTimesShowsHintBlocksAndOpensSubscribeUnpaid() throws Exception {
        loadUser();
        UserExtBean extra = GlobalConfig.Companion.getGetInstance().getUserBean().getUserExtBean();
        // Changed only in the local user bean; finally puts back 3, a new user's free count (see
        // freeChatsRunOutByUse).
        extra.setChatFreeNum(0); // the user's free chats used up
        try {
            ChatFragment fragment = homeChat();
            FragmentActivity host = fragment.requireActivity();
            ChatFunction chat = fragment.getChatFunction();
            int chatsBefore = serverChatCount();

            send(chat, "你好");
            // With none left, the first send appends the question and then a hint row of chat type
            // 4.
            ChatContentBean hint = chat.getMDataList().get(chat.getMDataList().size() - 1);
            assertEquals(4, hint.getChatType());
            assertEquals("没有次数了，立即开通会员获取无限次数", hint.getAnswer());
            send(chat, "再问一次");
            assertEquals("您的免费次数已用完，暂不可咨询", ShadowToast.getTextOfLatestToast());
            // The second send is refused by toast and adds nothing, and the unchanged server count
            // shows neither question reached the server.
            assertEquals(2, chat.getMDataList().size());
            assertEquals(chatsBefore, serverChatCount());

            shadowOf(Looper.getMainLooper()).idle();
            fragment.getMDataBinding().recyclerView.findViewById(R.id.tv_open_vip).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ChatSubscribeActivity.class.getName(), next.getComponent().getClassName());
            // Back from subscribing without paying, resuming keeps the hint row at index 1.
            chat.onResume();
            assertEquals(4, chat.getMDataList().get(1).getChatType());
        } finally {
            extra.setChatFreeNum(3);
        }
    }

    /** A new user's three free chats are used by asking: the fourth question gets the hint, user/info reports none left. */
    @Test
    public void freeChatsRunOutByUse() throws Exception {
        loadUser();
        ChatFragment fragment = homeChat();
        ChatFunction chat = fragment.getChatFunction();
        for (int i = 1; i <= 4; i++) {
            send(chat, "问题" + i);
            waitFor(() -> !fragment.getMQuestionSend());
        }
        // Each exchange fills two rows, question i at 2(i-1) and its answer at 2i-1: question 3's
        // answer is at 5, and question 4 gets the hint at 7 instead of an answer.
        assertEquals("关于“问题3”：这是对“问题3”的回答。", chat.getMDataList().get(5).getAnswer());
        assertEquals(4, chat.getMDataList().get(7).getChatType());
        assertEquals("没有次数了，立即开通会员获取无限次数", chat.getMDataList().get(7).getAnswer());
        // Reloading user info shows the server also counts none left, which AdRewardManager then
        // reports.
        loadUser();
        waitFor(() -> AdRewardManager.INSTANCE.getChatFreeCount() == 0);
        assertEquals(0, AdRewardManager.INSTANCE.getChatFreeCount());
        send(chat, "问题5");
        assertEquals("您的免费次数已用完，暂不可咨询", ShadowToast.getTextOfLatestToast());
    }

    /** Free chats used up: the hint's "watch a video" entry plays the chat scene's reward video (ad SDK), the server counts it, AdRewardDialog shows one more. */
    @Test
    public void rewardVideoFromTheNoFreeTimesHintGivesOneMoreChat() throws Exception {
        // A local ad SDK server; its address is passed through the system property before
        // SceneAdSdk.init so the SDK loads its config from it.
        sdkserver.SdkServer sdk = new sdkserver.SdkServer().start();
        try {
            System.setProperty(com.telmeno.core.adcore.core.SceneAdSdk.SERVER_PROPERTY, sdk.url());
            com.telmeno.core.adcore.core.SceneAdSdk.init(RuntimeEnvironment.getApplication(),
                    com.telmeno.core.adcore.core.SceneAdParams.builder().channel("1").prdid("28107").build());
            // Registers a reward-video config for position 20002 with one ad entry; the
            // chatVideoSwitch flag below turns on the hint's watch-video entry.
            sdk.putPositionConfig("20002", new org.json.JSONObject().put("stgId", "v1").put("adPositionType", com.xmiles.sceneadsdk.standinsdk.StandInSource.REWARD_VIDEO)
                    .put("adConfig", new org.json.JSONArray().put(new org.json.JSONObject().put("adPlatform", com.xmiles.sceneadsdk.standinsdk.StandInSource.TYPE).put("adId", "rv1").put("priorityS", 1))));
            AdIdManager.INSTANCE.setAdIdBean(new Gson().fromJson("{\"chatVideoSwitch\":true}", AdIdBean.class));
            loadUser();
            // Sets zero free chats on both the server and the local bean, so the next send shows
            // the hint and the server's count starts from none.
            BackendServer.STORE.users.get(JsonUtils.userId).getAsJsonObject("user_extra").addProperty("chat_num", 0); // used up
            GlobalConfig.Companion.getGetInstance().getUserBean().getUserExtBean().setChatFreeNum(0);
            ChatFragment fragment = homeChat();
            FragmentActivity host = fragment.requireActivity();
            send(fragment.getChatFunction(), "你好");
            shadowOf(Looper.getMainLooper()).idle();
            View watch = fragment.getMDataBinding().recyclerView.findViewById(R.id.fl_obtain_free_times);
            assertEquals(View.VISIBLE, watch.getVisibility());

            watch.performClick();
            // Up to 300 steps of 100 ms of looper time, since the SDK's load and the video run on
            // the looper clock; the short real sleep gives background work a turn.
            for (int i = 0; i < 300 && host.getSupportFragmentManager().findFragmentByTag("adRewardDialog") == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the SDK's load and the video play on the clock
                Thread.sleep(5);
            }
            androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("adRewardDialog");
            assertNotNull(dialog);
            // One chat granted: the manager's count, the dialog's text and the server's video-ad
            // count all show 1.
            assertEquals(1, AdRewardManager.INSTANCE.getChatFreeCount());
            assertEquals("获得1次免费聊天次数\nAI聊天剩余次数：1次",
                    ((android.widget.TextView) dialog.getView().findViewById(R.id.tv_description)).getText().toString());
            assertEquals(1, BackendServer.STORE.users.get(JsonUtils.userId).getAsJsonObject("user_extra").get("chat_video_ad_num").getAsInt());
        } finally {
            sdk.stop();
            // Clears the ad id bean so later tests run with the chat video switch unset.
            AdIdManager.INSTANCE.setAdIdBean(null);
        }
    }

    private static ChatContentBean bean(int type, String text) {
        ChatContentBean b = new ChatContentBean();
        b.setChatType(type);
        b.setAnswer(text);
        return b;
    }

    /** Long-presses the left bubble of the row holding data index i and picks an item of the popup. */
    private static void operate(ChatFragment fragment, int i, int itemId) throws InterruptedException {
        operate(fragment.getMDataBinding().recyclerView, fragment.getChatFunction(), i, itemId);
    }

    private static void operate(RecyclerView rv, ChatFunction chat, int i, int itemId) throws InterruptedException {
        // Data index i sits below the header rows in adapter positions.
        int pos = i + chat.getMAdapter().getHeaderLayoutCount();
        // Each try advances the looper 20 ms so the list can lay out after its data arrived,
        // besides waitFor's own idle and sleep.
        waitFor(() -> { // the rows laid out after the data came (a frame each try)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_chat_content_left).performLongClick();
        // The long press opens a popup window; the latest one is taken and the chosen item
        // clicked, then 2 seconds of looper time let its effect (toast, removal) finish.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void historyLongPressCopyDeleteThenClearChat() throws Exception {
        // Pre-fills the home chat's cached history, which the fragment loads when created.
        MMKVUtil.INSTANCE.setInformation("key_cache_home_chat", new ArrayList<>(List.of(
                bean(2, "问一"), bean(1, "答一"), bean(2, "问二"), bean(1, "答二"))));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        ChatFragment fragment = (ChatFragment) ChatFragment.Companion.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<ChatContentBean> list = fragment.getChatFunction().getMDataList();
        waitFor(() -> list.size() == 4);
        assertEquals(4, list.size());

        operate(fragment, 1, R.id.tv_copy);
        ClipboardManager clip = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("答一", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Deleting row 1 leaves three rows, moving "问二" up to index 1.
        operate(fragment, 1, R.id.tv_del);
        assertEquals(3, list.size());
        assertEquals("问二", list.get(1).getAnswer());

        com.garsafen.chat.SettingActivity settings = Robolectric.buildActivity(com.garsafen.chat.SettingActivity.class).setup().get();
        settings.getMDataBinding().settingClearCache.performClick(); // 清除缓存
        shadowOf(Looper.getMainLooper()).idle();
        // The clear-chat dialog is found by the tag "userAgreementDialog" shown here.
        ClearChatDialog dialog = (ClearChatDialog) settings.getSupportFragmentManager().findFragmentByTag("userAgreementDialog");
        dialog.getMDataBinding().tvBtn.performClick();
        waitFor(() -> GlobalConfig.Companion.getGetInstance().isClearChatData());
        // Confirming removes the cached history key and raises the clear flag in GlobalConfig.
        assertTrue(!List.of(MMKVUtil.INSTANCE.getMMAllKeys()).contains("key_cache_home_chat"));
        // Pausing and resuming the host makes the fragment act on the flag: it empties its list
        // and the flag goes back to false.
        controller.pause().resume();
        waitFor(() -> list.isEmpty());
        assertTrue(list.isEmpty());
        assertTrue(!GlobalConfig.Companion.getGetInstance().isClearChatData());
    }

    @Test
    public void exampleQuestionShowsPresetAnswerAndReportsTrigger() throws Exception {
        ChatFragment fragment = homeChat();
        ChatFunction chat = fragment.getChatFunction();
        waitFor(() -> chat.getMAdapter().getHeaderLayout() != null
                && chat.getMAdapter().getHeaderLayout().findViewById(R.id.tv_question) != null);
        // Waits out the click anti-shake as send() does, then taps the example question in the
        // list's header.
        Thread.sleep(550);
        chat.getMAdapter().getHeaderLayout().findViewById(R.id.tv_question).performClick();
        List<ChatContentBean> list = chat.getMDataList();
        assertEquals("周末去哪玩", list.get(list.size() - 2).getAnswer());
        ChatContentBean ai = list.get(list.size() - 1);
        assertEquals("可以去公园散步、看展览或约朋友爬山。", ai.getAnswer());
        // The preset answer is shown at once while still marked loading; 700 ms of looper time
        // ends the loading state.
        assertTrue(ai.getLoading());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(!ai.getLoading());
        waitFor(() -> BackendServer.STORE.chats.values().stream().flatMap(List::stream)
                .anyMatch(c -> "trigger".equals(c.get("kind").getAsString()) && "周末去哪玩".equals(c.get("question").getAsString())));
        // The server records this question with kind "trigger" and never as a "chat", so the
        // preset answer was not asked from the chat endpoint.
        assertTrue(BackendServer.STORE.chats.values().stream().flatMap(List::stream)
                .noneMatch(c -> "chat".equals(c.get("kind").getAsString()) && "周末去哪玩".equals(c.get("question").getAsString())));
    }

    @Test
    public void voiceInputIsDictatedAndSentAsQuestion() throws Exception {
        loadUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatFragment fragment = homeChat();
        FragmentActivity host = fragment.requireActivity();
        ChatFunction chat = fragment.getChatFunction();

        // Sets the text the next dictation yields.
        SpeechRecognizer.nextResult = "今天天气怎么样";
        // A press on the voice button opens VoiceToTextDialog as an activity; RECORD_AUDIO was
        // granted above, so no permission request comes first.
        chat.getSendMsgBinding().tvVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VoiceToTextDialog.class.getName(), next.getComponent().getClassName());
        VoiceToTextDialog dialog = Robolectric.buildActivity(VoiceToTextDialog.class, next).setup().get();
        // 600 ms of looper time lets the dictation result reach the text field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("今天天气怎么样", dialog.mDataBinding.etSpeechText.getText().toString());

        dialog.mDataBinding.tvSure.performClick();
        assertTrue(dialog.isFinishing());
        // Confirming finishes the dialog; idling lets the chat receive the text and send it as a
        // question.
        shadowOf(Looper.getMainLooper()).idle();
        List<ChatContentBean> list = chat.getMDataList();
        assertEquals("今天天气怎么样", list.get(list.size() - 2).getAnswer());
        ChatContentBean ai = list.get(list.size() - 1);
        waitFor(() -> !fragment.getMQuestionSend());
        assertEquals("关于“今天天气怎么样”：这是对“今天天气怎么样”的回答。", ai.getAnswer());
    }

    @Test
    public void pictureQuestionIsUploadedAndAnswered() throws Exception {
        loadUser();
        ChatActivity activity = roleChat(8, "识图");
        ChatFunction chat = activity.getChatFunction();
        chat.getSendMsgBinding().ivAdd.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the panel unfolds
        // The first item of the extras panel starts a picture picker for a result, answered with a
        // file Uri.
        chat.getSendMsgBinding().subjoinRecycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        java.io.File picked = java.io.File.createTempFile("pic", ".jpg");
        java.nio.file.Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        List<ChatContentBean> list = chat.getMDataList();
        // The picture question is the first row, with chat type 3.
        assertEquals(3, list.get(0).getChatType());
        waitFor(() -> list.size() == 2 && String.valueOf(list.get(1).getAnswer()).startsWith("图片里是：") && !activity.getMQuestionSend());
        JsonObject asked = serverChats().get(0); // the uploaded picture's address, sent with pic_type 1
        // The picture is uploaded first, and the question sent to the server is its http address.
        assertTrue(asked.get("question").getAsString().startsWith("http"));
        assertEquals(asked.get("answer").getAsString(), list.get(1).getAnswer());
    }

    @Test
    public void roleChatRefusesWhileAnsweringAndReadsStatusCodes() throws Exception {
        loadUser();
        ChatActivity activity = roleChat(9, "助手");
        ChatFunction chat = activity.getChatFunction();
        List<ChatContentBean> list = chat.getMDataList();

        send(chat, "第一个问题");
        // Sent while the first answer streams: refused by toast, so only two rows remain after the
        // first answer ends.
        send(chat, "第二个问题"); // the first answer is still streaming
        assertEquals("正在回答，请稍后再试", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !activity.getMQuestionSend());
        assertEquals(2, list.size());

        // The server answers this exact question with status 203 and this message.
        ChatEndpoints.refuse("敏感问题", 203, "内容涉及敏感信息");
        send(chat, "敏感问题");
        waitFor(() -> !activity.getMQuestionSend());
        assertEquals("内容涉及敏感信息", ShadowToast.getTextOfLatestToast());
        // Status 203 shows the message as a toast and removes the answer row, keeping the
        // question.
        assertEquals(3, list.size()); // the answer row is removed, the question stays

        ChatEndpoints.refuse("中断的问题", 499, "");
        send(chat, "中断的问题");
        waitFor(() -> !activity.getMQuestionSend());
        // Status 499 with no message also drops the answer row, so the question is the last of
        // four rows.
        assertEquals(4, list.size());
        assertEquals("中断的问题", list.get(3).getAnswer());

        // Cleared before each further send that expects a new action.
        SharedState.forgetClicks();
        ChatEndpoints.refuse("会员问题", 204, "会员已过期");
        send(chat, "会员问题");
        waitFor(() -> !activity.getMQuestionSend());
        assertEquals(ChatSubscribeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Status 204 opens the subscribe screen and marks the chat as having no free times.
        assertTrue(chat.getNoFreeTimes());

        SharedState.forgetClicks();
        ChatEndpoints.refuse("免费问题", 201, "免费次数已用完");
        send(chat, "免费问题");
        waitFor(() -> !activity.getMQuestionSend());
        // Status 201 appends the type-4 hint, whose text is the string resource formatted with the
        // app name.
        assertEquals(4, list.get(list.size() - 1).getChatType());
        assertEquals(activity.getString(R.string.str_chat_no_free_times_hint, activity.getString(R.string.app_name)),
                list.get(list.size() - 1).getAnswer());
    }

    @Test
    public void longPressCollectsOnceAndMultiSelectDeletes() throws Exception {
        // The key ends in 10 to match role 10 below. The nanoTime makes the first answer's text
        // new each run, so the first collect is not already stored.
        MMKVUtil.INSTANCE.setInformation("key_cache_assist_chat10", new ArrayList<>(List.of(
                bean(2, "问一"), bean(1, "答一-" + System.nanoTime()), bean(2, "问二"), bean(1, "答二"))));
        ChatActivity activity = roleChat(10, "助手");
        ChatFunction chat = activity.getChatFunction();
        RecyclerView rv = activity.getMDataBinding().recyclerView;
        List<ChatContentBean> list = chat.getMDataList();
        waitFor(() -> list.size() == 4);

        // The first collect succeeds; the same row again is refused as already collected.
        operate(rv, chat, 1, R.id.tv_collect);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        SharedState.forgetClicks();
        operate(rv, chat, 1, R.id.tv_collect);
        waitFor(() -> "此条信息已经收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("此条信息已经收藏", ShadowToast.getTextOfLatestToast());

        operate(rv, chat, 3, R.id.tv_multiple_choice);
        // Multiple choice shows the delete bar and hides the send layout.
        assertEquals(View.VISIBLE, activity.getMDataBinding().inDelLayout.clDelLayout.getVisibility());
        assertEquals(View.INVISIBLE, chat.getSendMsgBinding().clSendLayout.getVisibility());
        rv.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(1 + chat.getMAdapter().getHeaderLayoutCount())
                .itemView.findViewById(R.id.tv_chat_content_left).performLongClick(); // selects a second row
        shadowOf(Looper.getMainLooper()).idle();
        activity.getMDataBinding().inDelLayout.tvDel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the two selected answers leaves only the two questions.
        assertEquals(2, list.size());
        assertEquals("问一", list.get(0).getAnswer());
        assertEquals("问二", list.get(1).getAnswer());
    }

    @Test
    public void qrLoginAsksCameraScansConfirmsAndAcks() throws Exception {
        ChatFragment fragment = homeChat();
        FragmentActivity host = fragment.requireActivity();
        fragment.getMDataBinding().ivQrCodeSweep.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("PermissionExplainDialog"))
                .getView().findViewById(R.id.tv_permission_confirm).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Delivers the granted result to the host, which then starts the scanner for a result.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});

        Intent scan = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(QrCodeFullScanActivity.class.getName(), scan.getComponent().getClassName());
        QrCodeFullScanActivity scanner = Robolectric.buildActivity(QrCodeFullScanActivity.class, scan).setup().get();
        String code = "web-login-" + System.nanoTime();
        // A scan result finishes the scanner with a result, passed back to the host by hand.
        scanner.onScanResult(code);
        assertTrue(scanner.isFinishing());
        shadowOf(host).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("commonHintDialog")).getView();
        assertEquals("是否立即登录？", ((android.widget.TextView) dialog.findViewById(R.id.tv_description)).getText().toString());
        dialog.findViewById(R.id.tv_ok_btn).performClick();
        waitFor(() -> serverChats() != null && serverChats().stream().anyMatch(c -> code.equals(c.get("question").getAsString())));
        // After confirming login, the server holds a "qr" record whose question is the scanned
        // code.
        assertTrue(serverChats().stream().anyMatch(c -> "qr".equals(c.get("kind").getAsString()) && code.equals(c.get("question").getAsString())));
    }

    @Test
    public void emptyDictationShowsPlaceholderAndAnswerIsReadAloudInChosenVoice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MMKVUtil.INSTANCE.setInformation("key_cache_home_chat", new ArrayList<>(List.of(bean(2, "问"), bean(1, "这是回答"))));
        // The voice-actor value 1 is the one the settings test stores for 女声.
        MMKVUtil.INSTANCE.setInformation("key_voice_actor", 1); // the woman's voice chosen in settings
        ChatFragment fragment = homeChat();
        FragmentActivity host = fragment.requireActivity();
        ChatFunction chat = fragment.getChatFunction();
        waitFor(() -> chat.getMDataList().size() == 2);

        SpeechRecognizer.nextResult = null; // nothing said
        chat.getSendMsgBinding().tvVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        VoiceToTextDialog dialog = Robolectric.buildActivity(VoiceToTextDialog.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // An empty dictation shows the placeholder text instead.
        assertEquals("未识别到内容", dialog.mDataBinding.etSpeechText.getText().toString());

        RecyclerView rv = fragment.getMDataBinding().recyclerView;
        int row = 1 + chat.getMAdapter().getHeaderLayoutCount();
        // Scrolls the answer row into view so its holder is bound before clicking play.
        rv.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.fl_left_play_voice).performClick();
        // Play status 1 while reading; after 5 seconds of looper time it is 0 again.
        assertEquals(1, chat.getMDataList().get(1).getPlayStatus());
        // Reads the private textToSpeech field by reflection, which breaks if the field is
        // renamed.
        java.lang.reflect.Field speech = ChatFunction.class.getDeclaredField("textToSpeech");
        speech.setAccessible(true);
        com.iflytek.cloud.SpeechSynthesizer tts = ((com.garsafen.speech.TextToSpeech) speech.get(chat)).getSynthesizer();
        assertTrue(tts.isSpeaking());
        java.lang.reflect.Field params = tts.getClass().getDeclaredField("params");
        params.setAccessible(true);
        // The synthesizer's stored parameters hold "xiaoyan" as voice_name for the voice value 1
        // set above.
        assertEquals("xiaoyan", ((java.util.Map<?, ?>) params.get(tts)).get("voice_name"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, chat.getMDataList().get(1).getPlayStatus());
    }
}
