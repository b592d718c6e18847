package com.garsafen.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garsafen.chat.R;
import com.garsafen.chat.bean.CategoryBean;
import com.garsafen.chat.bean.ChatContentBean;
import com.garsafen.chat.bean.UserExtBean;
import com.garsafen.chat.config.GlobalConfig;
import com.garsafen.chat.login.UserInfoManage;
import com.garsafen.chat.sdk.AdRewardManager;
import com.garsafen.chat.ui.ChatSubscribeActivity;
import com.garsafen.chat.ui.ChatActivity;
import com.garsafen.chat.ui.chat.ChatFragment;
import com.garsafen.chat.view.ChatFunction;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The chat tab and the role chat screen, as the user drives them, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's free counts come from the server's user info, as the app loads them. */
    private static void loadUser() throws InterruptedException {
        UserInfoManage.INSTANCE.getUserInfo(null, null);
        waitFor(() -> GlobalConfig.Companion.getGetInstance().getUserBean() != null);
    }

    /** Types the question and taps send (waiting out the send button's anti-shake). */
    private static void send(ChatFunction chat, String text) throws InterruptedException {
        Thread.sleep(550);
        chat.getSendMsgBinding().etMsg.setText(text);
        chat.getSendMsgBinding().flSend.performClick();
    }

    private static List<JsonObject> serverChats() {
        return BackendServer.STORE.chats.values().iterator().next();
    }

    @Test
    public void homeChatStreamsTheAnswerAndResets() throws Exception {
        loadUser();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFragment fragment = (ChatFragment) ChatFragment.Companion.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<ChatContentBean> list = fragment.getChatFunction().getMDataList();

        send(fragment.getChatFunction(), "   ");
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isEmpty());

        send(fragment.getChatFunction(), "天空为什么是蓝的");
        assertEquals(2, list.size());
        assertEquals(2, list.get(0).getChatType());
        assertEquals("天空为什么是蓝的", list.get(0).getAnswer());
        ChatContentBean ai = list.get(1);
        waitFor(() -> !fragment.getMQuestionSend());
        assertEquals("关于“天空为什么是蓝的”：这是对“天空为什么是蓝的”的回答。", ai.getAnswer());
        String session = ChatContentBean.Companion.getGlobalSessionId();
        assertTrue(session != null && !session.isEmpty());

        int before = serverChats().size();
        fragment.getMDataBinding().ivReset.performClick();
        assertEquals("", ChatContentBean.Companion.getGlobalSessionId());
        waitFor(() -> serverChats().size() < before);
        assertTrue(serverChats().isEmpty());
    }

    @Test
    public void roleChatWithoutAssistantShowsErrorAndFinishes() {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
        assertEquals("数据出错啦！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roleChatAnswersInRoleKeepsAndResetsSession() throws Exception {
        loadUser();
        CategoryBean role = new Gson().fromJson("{\"id\":7,\"title\":\"诗人\",\"role\":\"李白\"}", CategoryBean.class);
        Intent intent = new Intent().putExtra("assistant", role).putExtra("type", ChatActivity.FROM_TYPE_CUSTOM_ROLE);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity activity = controller.get();
        List<ChatContentBean> list = activity.getChatFunction().getMDataList();

        send(activity.getChatFunction(), "写一首诗");
        ChatContentBean ai = list.get(list.size() - 1);
        waitFor(() -> !activity.getMQuestionSend());
        assertEquals("（李白）关于“写一首诗”：这是对“写一首诗”的回答。", ai.getAnswer());
        String session = GlobalConfig.Companion.getGetInstance().getSessionIdManager().get("7");
        assertNotNull(session);
        assertTrue(!session.isEmpty());

        activity.getMDataBinding().ivReset.performClick();
        assertEquals("", GlobalConfig.Companion.getGetInstance().getSessionIdManager().get("7"));
        waitFor(() -> serverChats().stream().noneMatch(c -> c.get("chat_id").getAsInt() == 7));
        assertTrue(serverChats().stream().noneMatch(c -> c.get("chat_id").getAsInt() == 7));
    }

    private static int serverChatCount() {
        return BackendServer.STORE.chats.values().stream().mapToInt(List::size).sum();
    }

    @Test
    public void noFreeTimesShowsHintBlocksAndOpensSubscribeUnpaid() throws Exception {
        loadUser();
        UserExtBean extra = GlobalConfig.Companion.getGetInstance().getUserBean().getUserExtBean();
        extra.setChatFreeNum(0); // the user's free chats used up
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ChatFragment fragment = (ChatFragment) ChatFragment.Companion.getInstance();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ChatFunction chat = fragment.getChatFunction();
            int chatsBefore = serverChatCount();

            send(chat, "你好");
            ChatContentBean hint = chat.getMDataList().get(chat.getMDataList().size() - 1);
            assertEquals(4, hint.getChatType());
            assertEquals("没有次数了，立即开通会员获取无限次数", hint.getAnswer());
            send(chat, "再问一次");
            assertEquals("您的免费次数已用完，暂不可咨询", ShadowToast.getTextOfLatestToast());
            assertEquals(2, chat.getMDataList().size());
            assertEquals(chatsBefore, serverChatCount());

            shadowOf(Looper.getMainLooper()).idle();
            fragment.getMDataBinding().recyclerView.findViewById(R.id.tv_open_vip).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ChatSubscribeActivity.class.getName(), next.getComponent().getClassName());
            chat.onResume();
            assertEquals(4, chat.getMDataList().get(1).getChatType());
        } finally {
            extra.setChatFreeNum(3);
        }
    }
}
