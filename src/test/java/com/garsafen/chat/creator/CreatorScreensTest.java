/*
 * Robolectric tests that drive the creator tab, the template detail and result screens, 我的文章,
 * search, courses, collecting a chat answer and the reward-video bubble, all against a backend
 * started once for the class. Setup gives each test a fresh user id and device id and waits for
 * that user's record to load, and teardown clears the ids again. The helpers reach into the
 * backend's STORE: serverUser edits the user record and reloads it, and seedArticles returns the
 * user's own history list and can add entries to it. resultAnswer opens the result page and waits
 * for its final answer. Because requests answer asynchronously, every step that depends on one
 * polls with CreatorTabTest.waitFor before it asserts.
 */
package com.garsafen.chat.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import com.garsafen.chat.bean.CategoryBean;
import com.garsafen.chat.ui.CreatorDetailActivity;
import com.garsafen.chat.ui.creator.CreatorChildFragment;
import com.garsafen.chat.ui.creator.CreatorFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import com.garsafen.chat.config.GlobalConfig;
import com.garsafen.chat.ui.CreatorDetailResultActivity;
import com.garsafen.chat.login.UserInfoManage;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The qualifiers fix the screen at 360 by 760 dp, so the OnScreen visibility and ordering checks
 * always see the same layout size.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
public class CreatorScreensTest {

    @BeforeClass
    public static void startBackend() {
        // All requests in every test go to this one server, and the helpers read and change its
        // STORE directly instead of going through requests.
        BackendServer.start();
    }

    /**
     * A new user per test (not VIP, 3 free creator uses), as SplashActivity's device login leaves the ids
     * JsonUtils sends: without them every request made a new server user, so the articles seeded for the
     * user/info user were not the ones chat/role/surplus answered (an earlier suite's ids hid this).
     */
    @Before
    public void newUser() throws Exception {
        // Shared state is reset before the new ids are set, so nothing cached for the previous
        // test's user survives.
        com.garsafen.chat.SharedState.reset();
        // System.nanoTime keeps the id unique for each test, so the store's user and history maps
        // start with no entry under this key; seedArticles and serverUser depend on that clean
        // start.
        String id = "creator-" + System.nanoTime();
        com.garsafen.base.const_.JsonUtils.userId = id;
        com.garsafen.base.const_.JsonUtils.deviceId = "dev-" + id;
        // The wait that follows matters: the helpers call getUserBean().getUserId(), which would
        // throw a NullPointerException while the bean is still null.
        UserInfoManage.INSTANCE.getUserInfo(null, null);
        CreatorTabTest.waitFor(() -> GlobalConfig.Companion.getGetInstance().getUserBean() != null);
    }

    @org.junit.After
    public void noUserIds() { // later tests read the ids from MMKV, as the app does
        com.garsafen.base.const_.JsonUtils.userId = null;
        com.garsafen.base.const_.JsonUtils.deviceId = null;
    }

    @Test
    public void creatorTabShowsCategoryTabsAndTemplateGridAndATapOpensDetail() {
        // MainActivity's second page, hosted alone (MainActivity's ad preload is another area's)
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The returned fragment is cast because the test needs CreatorFragment's own binding and
        // fragment list.
        CreatorFragment creator = (CreatorFragment) CreatorFragment.Companion.getInstance();
        // commitNow attaches the fragment synchronously, so its view and data binding exist before
        // the next line reads them.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, creator).commitNow();
        // The tab count stays zero until the category list arrives, which is why the test waits
        // before reading tab 0.
        CreatorTabTest.waitFor(() -> creator.getMDataBinding().tabLayout.getTabCount() > 0);
        assertEquals("职场", ((TextView) creator.getMDataBinding().tabLayout.getTabAt(0).getCustomView()
                .findViewById(com.garsafen.chat.R.id.tv_name)).getText().toString());
        // Fragment 0 belongs to the first tab; its template list loads on its own, so the wait
        // needs both resumed and a non-empty adapter.
        CreatorChildFragment child = (CreatorChildFragment) creator.getFragments().get(0);
        CreatorTabTest.waitFor(() -> child.isResumed() && child.getAdapter().getData().size() > 0);
        RecyclerView grid = child.getMDataBinding().recyclerViewImg;
        assertEquals("职场模板1", child.getAdapter().getData().get(0).getTitle());
        // Four tabs and four child fragments: one page for each category, with none listed twice.
        assertEquals(4, creator.getMDataBinding().tabLayout.getTabCount()); // each category once (one cat/list)
        assertEquals(4, creator.getFragments().size());
        // 我的文章, the search entry and the tabs show above the grid
        com.garsafen.chat.OnScreen.assertShown(creator.getMDataBinding().tvCustomRole, creator.getMDataBinding().viewSearchBg,
                creator.getMDataBinding().tabLayout, grid.getChildAt(0));
        com.garsafen.chat.OnScreen.assertAbove(creator.getMDataBinding().tabLayout, grid);
        // Measuring and laying out by hand makes the RecyclerView bind rows; without it
        // findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The fragment starts the detail screen through its host, so the intent is recorded on the
        // host activity's shadow.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CreatorDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped template travels as the Serializable extra "creations", the same key the
        // other tests use to open the detail screen directly.
        assertEquals("职场模板1", ((CategoryBean) next.getSerializableExtra("creations")).getTitle());
        // the detail screen the tap opens loads the template's form (cat/detail)
        CreatorDetailActivity detail = Robolectric.buildActivity(CreatorDetailActivity.class, next).setup().get();
        CreatorTabTest.waitFor(() -> !detail.getCreatorList().isEmpty());
        assertTrue(detail.getCreatorList().stream().anyMatch(b -> "主题".equals(b.getTitle())));
        // second-level tags: the first is selected and loads its form; a tap on the second switches to it
        android.view.ViewGroup tags = detail.getMDataBinding().llTags;
        assertEquals(2, tags.getChildCount());
        assertEquals("类型1", detail.getSelectedTagName());
        tags.getChildAt(1).performClick();
        CreatorTabTest.waitFor(() -> "类型2".equals(detail.getSelectedTagName()));
        // After the switch, the screen's category id must equal the newly selected second-level
        // tag's id, so the form belongs to that tag.
        assertEquals(detail.getMSelectSecondTag().getId(), detail.getCategoryId());
    }

    @Test
    public void generateChecksRequiredTextThenTheResultPageStreamsTheAnswer() throws Exception {
        // The template is made locally rather than tapped from the grid, so this test does not
        // depend on the creator tab loading.
        CategoryBean template = template(1001, "周报");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreatorDetailActivity.class)
                .putExtra("creations", template);
        CreatorDetailActivity detail = Robolectric.buildActivity(CreatorDetailActivity.class, open).setup().get();
        CreatorTabTest.waitFor(() -> !detail.getCreatorList().isEmpty());
        // the form's rows show above the create button
        com.garsafen.chat.OnScreen.assertShown(detail.getMDataBinding().sampleTitle, detail.getMDataBinding().rv.getChildAt(0),
                detail.getMDataBinding().aiCreateBtn);
        com.garsafen.chat.OnScreen.assertAbove(detail.getMDataBinding().rv, detail.getMDataBinding().llCreateBtn);
        detail.getMDataBinding().llCreateBtn.performClick(); // required 主题 still empty
        // The hint dialog is added by a fragment transaction, which only runs once the main looper
        // idles; before that findFragmentByTag returns null.
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment hint = (androidx.fragment.app.DialogFragment)
                detail.getSupportFragmentManager().findFragmentByTag("CreateInfoDialog");
        assertEquals("您还未输入 主题 信息哦，请输入后点开始AI生成",
                ((TextView) hint.requireDialog().findViewById(com.garsafen.chat.R.id.dialog_des)).getText().toString());
        // With the required field empty, the click must start no activity, only the hint.
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
        detail.getMDataBinding().sampleTitle.performClick(); // the sample fills style and 主题
        // Without this pause, the second click would land inside the anti-shake window and be
        // dropped, and no result page would start.
        Thread.sleep(600); // the create button's anti-shake
        detail.getMDataBinding().llCreateBtn.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreatorDetailResultActivity.class.getName(), next.getComponent().getClassName());
        // PARAM_CONTENT carries the prompt the form built; the sample's topic 周末出游 must be part of
        // it.
        String prompt = next.getStringExtra(CreatorDetailResultActivity.PARAM_CONTENT);
        assertTrue(prompt, prompt.contains("周末出游"));
        CreatorDetailResultActivity result = Robolectric.buildActivity(CreatorDetailResultActivity.class, next).setup().get();
        // The repeat button reads 重新生成 only once the stream has finished, so every test uses that
        // text as the signal that the answer is complete.
        CreatorTabTest.waitFor(() -> "重新生成".equals(result.getMDataBinding().repeatBtn.getText().toString()));
        String answer = result.getMDataBinding().resultTv.getText().toString();
        assertTrue(answer, answer.contains("周末出游"));
        // The word label counts the characters of the shown answer; for example, a 120-character
        // answer must read 共120字.
        assertEquals("共" + answer.length() + "字", result.getMDataBinding().wordsTv.getText().toString());
        result.getMDataBinding().tvCopy.performClick(); // the prompt, a blank line, the answer
        assertEquals(prompt + "\n\n" + answer, ((android.content.ClipboardManager) result.getSystemService(
                android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        result.getMDataBinding().repeatBtn.performClick(); // regenerate
        // The label changes as part of the click, so it is checked at once, before any waiting.
        assertEquals("生成中...", result.getMDataBinding().repeatBtn.getText().toString());
        CreatorTabTest.waitFor(() -> "重新生成".equals(result.getMDataBinding().repeatBtn.getText().toString()));
        // Regenerating the same prompt must give the same text as the first run.
        assertEquals(answer, result.getMDataBinding().resultTv.getText().toString());
    }

    @Test
    public void theResultPageContinuesACutAnswerAtMostThreeTimes() {
        // 1500字 is five parts of 300: the page asks "继续" three times and stops with four parts
        assertEquals(4, resultParts("字数：1500字；主题：周末出游；"));
        // 600字 is two: the page stops when the server no longer continues
        assertEquals(2, resultParts("字数：600字；主题：周末出游；"));
    }

    /** A generated article, streamed and continued, is listed in 我的文章 with its question and whole text. */
    @Test
    public void aGeneratedArticleIsListedInMyArticles() {
        // The prompt uses the same 字数 and 主题 format as the continuation test, so the 600字 answer
        // arrives in two parts.
        String prompt = "字数：600字；主题：春游；";
        String answer = resultAnswer(prompt);
        com.garsafen.chat.ui.HistoryActivity history =
                Robolectric.buildActivity(com.garsafen.chat.ui.HistoryActivity.class).setup().get();
        // Exactly one entry is expected because this test's user is new and nothing else was saved
        // for it.
        CreatorTabTest.waitFor(() -> history.getAdapter().getData().size() == 1);
        assertEquals(prompt, history.getAdapter().getData().get(0).getQuestion());
        assertEquals(answer, history.getAdapter().getData().get(0).getContent());
    }

    /** Opens the result page as the detail page does and counts the parts its final answer shows. */
    private static int resultParts(String prompt) {
        // This counts pieces, not markers: split drops trailing empty strings, so the count is the
        // number of markers plus one, unless the text ends with the marker, in which case it
        // equals the marker count.
        return resultAnswer(prompt).split("部分）").length;
    }

    /** Opens the result page as the detail page does and returns its final answer. */
    private static String resultAnswer(String prompt) {
        // The result page gets no words value, template id 1001 and a persona name; that persona
        // reappears as the answer's prefix checked below.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreatorDetailResultActivity.class)
                .putExtra(CreatorDetailResultActivity.PARAM_WORDS, "").putExtra(CreatorDetailResultActivity.PARAM_CONTENT, prompt)
                .putExtra(CreatorDetailResultActivity.PARAM_ID, 1001).putExtra(CreatorDetailResultActivity.PARAM_ROLE, "职场写作助手");
        CreatorDetailResultActivity result = Robolectric.buildActivity(CreatorDetailResultActivity.class, open).setup().get();
        CreatorTabTest.waitFor(() -> "重新生成".equals(result.getMDataBinding().repeatBtn.getText().toString()));
        String answer = result.getMDataBinding().resultTv.getText().toString();
        // The answer must open with the persona in parentheses followed by the prompt in quotes,
        // which shows that role and prompt both reached the request.
        assertTrue(answer, answer.startsWith("（职场写作助手）关于“" + prompt));
        assertEquals("共" + answer.length() + "字", result.getMDataBinding().wordsTv.getText().toString());
        return answer;
    }

    /** A template as cat/list gives it (with the persona chat/role/send answers as). */
    private static CategoryBean template(int id, String title) {
        // The JSON is built by concatenation, so a title must not contain a double quote or
        // backslash; the callers pass plain words.
        return new com.google.gson.Gson().fromJson("{\"id\":" + id + ",\"title\":\"" + title
                + "\",\"role\":\"职场写作助手\"}", CategoryBean.class);
    }

    /** The server's user record changed, as the app reads it again (user/info). */
    private static void serverUser(String key, int value, boolean extra,
            java.util.function.Predicate<com.garsafen.chat.bean.UserBean> read) throws Exception {
        // This is the store's own JsonObject for the current user, so any change here alters what
        // the next user/info answer returns.
        com.google.gson.JsonObject u = BackendServer.STORE.users.get(GlobalConfig.Companion.getGetInstance().getUserBean().getUserId());
        (extra ? u.getAsJsonObject("user_extra") : u).addProperty(key, value);
        // Clearing the bean first keeps the wait below from passing on the old bean; the predicate
        // then confirms the changed value arrived.
        GlobalConfig.Companion.getGetInstance().setUserBean(null);
        UserInfoManage.INSTANCE.getUserInfo(null, null);
        CreatorTabTest.waitFor(() -> GlobalConfig.Companion.getGetInstance().getUserBean() != null
                && read.test(GlobalConfig.Companion.getGetInstance().getUserBean()));
    }

    @Test
    public void noFreeUsesOpensTheSubscribePageAndAVipCreatesABatch() throws Exception {
        // Zero free creator uses, so the create button cannot generate.
        serverUser("creator_num", 0, true, u -> u.getUserExtBean().getCreatorFreeNum() == 0);
        CategoryBean template = template(1002, "日报");
        CreatorDetailActivity detail = Robolectric.buildActivity(CreatorDetailActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreatorDetailActivity.class)
                        .putExtra("creations", template)).setup().get();
        CreatorTabTest.waitFor(() -> !detail.getCreatorList().isEmpty());
        // With no free uses left, the click opens the subscribe page instead of the result page.
        detail.getMDataBinding().llCreateBtn.performClick();
        assertEquals(com.garsafen.chat.ui.ChatSubscribeActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // vip_type is changed directly with no reload of its own; the serverUser call next reloads
        // the record and picks up both changes at once.
        BackendServer.STORE.users.get(GlobalConfig.Companion.getGetInstance().getUserBean().getUserId()).addProperty("vip_type", 1);
        serverUser("chat_num", -2, false, u -> u.getVipType() == 1 && u.isVip()); // a member: unlimited
        detail.getMDataBinding().sampleTitle.performClick();
        RecyclerView rows = detail.getMDataBinding().rv;
        rows.measure(0, 0);
        // The tall layout makes every form row bind, including the last one, which holds the batch
        // count.
        rows.layout(0, 0, 1080, 20000);
        ((TextView) rows.findViewHolderForAdapterPosition(detail.getCreatorList().size() - 1).itemView
                .findViewById(com.garsafen.chat.R.id.edit_text_tv)).setText("3"); // batch count
        // This comes before the second create click, where the other generate test sleeps past the
        // anti-shake window instead.
        com.garsafen.chat.SharedState.forgetClicks();
        detail.getMDataBinding().llCreateBtn.performClick();
        // With no questions passed, seedArticles adds nothing and returns the user's live history
        // list, so the wait sees the entries the batch request adds.
        java.util.List<com.google.gson.JsonObject> articles = seedArticles();
        // Three articles, one for each count entered in the batch field.
        CreatorTabTest.waitFor(() -> articles.size() == 3); // chat/role/send/batch
        assertTrue(articles.get(0).get("question").getAsString().contains("周末出游"));
    }

    @Test
    public void myArticlesListsTheUsersArticlesAndDeletesTheSelectedOne() throws Exception {
        // 周报二 is added last, and the screen must show it first.
        java.util.List<com.google.gson.JsonObject> articles = seedArticles("周报一", "周报二");
        com.garsafen.chat.ui.HistoryActivity history =
                Robolectric.buildActivity(com.garsafen.chat.ui.HistoryActivity.class).setup().get();
        CreatorTabTest.waitFor(() -> history.getAdapter().getData().size() == 2);
        assertEquals("周报二", history.getAdapter().getData().get(0).getQuestion()); // newest first
        RecyclerView list = history.getMDataBinding().imageGridView;
        com.garsafen.chat.OnScreen.assertShown(list.getChildAt(0));
        // isShown is false while the manage bar or any of its parents is hidden.
        assertTrue(!history.getMDataBinding().tvBtnAll.isShown()); // the manage bar only in manage mode
        history.toggleManageMode();
        com.garsafen.chat.OnScreen.assertShown(history.getMDataBinding().tvBtnAll, history.getMDataBinding().tvBtnDel);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // In manage mode a row tap selects the article instead of opening it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // select 周报二
        history.getMDataBinding().tvBtnDel.performClick();
        CreatorTabTest.waitFor(() -> "删除成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(1, history.getAdapter().getData().size());
        // articles is the store's own list, so the server-side delete shrinks it and only 周报一 is
        // left.
        assertEquals(1, articles.size());
        assertEquals("周报一", articles.get(0).get("question").getAsString());
    }

    private static java.util.List<com.google.gson.JsonObject> seedArticles(String... questions) {
        // The list is synchronized because the test thread polls it while backend requests add and
        // remove entries.
        java.util.List<com.google.gson.JsonObject> articles = BackendServer.STORE.history.computeIfAbsent(
                GlobalConfig.Companion.getGetInstance().getUserBean().getUserId(),
                k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>()));
        for (String q : questions) {
            com.google.gson.JsonObject a = new com.google.gson.JsonObject();
            // id, historyId and question all take the question text, so seeded entries stay
            // distinct only if their questions differ.
            a.addProperty("id", q);
            a.addProperty("historyId", q);
            a.addProperty("question", q);
            // The content is the question with 内容 in front; the copy check on the article screen
            // expects exactly this.
            a.addProperty("content", "内容" + q);
            articles.add(a);
        }
        return articles;
    }

    @Test
    public void myArticlesEmptySelectionToastsSelectAllAndTheArticleScreen() throws Exception {
        com.garsafen.chat.ui.HistoryActivity none =
                Robolectric.buildActivity(com.garsafen.chat.ui.HistoryActivity.class).setup().get();
        // With no articles, 管理 shows a toast instead of entering manage mode.
        none.getMDataBinding().titleBar.getSubmitButtonText().performClick(); // 管理 with no articles
        assertEquals("您没有要删除的文章，快去生成吧！", ShadowToast.getTextOfLatestToast());
        seedArticles("日报一", "日报二");
        com.garsafen.chat.ui.HistoryActivity history =
                Robolectric.buildActivity(com.garsafen.chat.ui.HistoryActivity.class).setup().get();
        CreatorTabTest.waitFor(() -> history.getAdapter().getData().size() == 2);
        history.getMDataBinding().titleBar.getSubmitButtonText().performClick(); // 管理
        history.getMDataBinding().tvBtnDel.performClick(); // nothing selected: no request
        assertEquals("请选择需要删除的文章", ShadowToast.getTextOfLatestToast());
        history.getMDataBinding().tvBtnAll.performClick();
        // Select all marks both seeded articles.
        assertEquals(2, history.getAdapter().selectedInt());
        // Pressing the same title button again leaves manage mode, so the next row tap opens the
        // article instead of selecting it.
        history.getMDataBinding().titleBar.getSubmitButtonText().performClick(); // 取消
        RecyclerView list = history.getMDataBinding().imageGridView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 0 is 日报二, the newest, which is why the clipboard must hold its question and content.
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // opens the article
        Intent open = shadowOf(history).getNextStartedActivity();
        com.garsafen.chat.ui.HistoryInfoActivity info =
                Robolectric.buildActivity(com.garsafen.chat.ui.HistoryInfoActivity.class, open).setup().get();
        info.getMDataBinding().submitBut.performClick(); // copy
        android.content.ClipboardManager clip = (android.content.ClipboardManager)
                info.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("日报二\n\n内容日报二", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Started with no extras, the article screen shows an error toast and finishes.
        com.garsafen.chat.ui.HistoryInfoActivity broken =
                Robolectric.buildActivity(com.garsafen.chat.ui.HistoryInfoActivity.class).setup().get();
        assertEquals("数据出错啦！", ShadowToast.getTextOfLatestToast());
        assertTrue(broken.isFinishing());
    }

    @Test
    public void courseTabsListTheirCoursesAndANonVipSeesTheUnlockButton() throws Exception {
        com.garsafen.chat.ui.course.CourseActivity course =
                Robolectric.buildActivity(com.garsafen.chat.ui.course.CourseActivity.class).setup().get();
        // The course screen has two tabs once the categories load.
        CreatorTabTest.waitFor(() -> course.getMDataBinding().tabLayout.getTabCount() == 2);
        // The wait looks for a resumed CourseFragment because the fragment manager can hold more
        // than one of them; the one the user sees is resumed.
        CreatorTabTest.waitFor(() -> course.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof com.garsafen.chat.ui.course.CourseFragment && f.isResumed()
                        && ((com.garsafen.chat.ui.course.CourseFragment) f).getAdapter().getData().size() == 3));
        com.garsafen.chat.ui.course.CourseFragment first = (com.garsafen.chat.ui.course.CourseFragment)
                course.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.garsafen.chat.ui.course.CourseFragment && f.isResumed()).findFirst().get();
        // The first item's toString is the failure message, so a wrong count shows what was
        // loaded.
        assertTrue(first.getAdapter().getData().get(0).toString(), first.getAdapter().getData().size() == 3);
        assertEquals(course.getString(com.garsafen.chat.R.string.str_subscribe_vip_unlock_course),
                course.getMDataBinding().tvGoSubscribe.getText().toString());
        new com.garsafen.chat.model.HomeModel().getGlobalConfig(); // the shipped config, as the start loads it
        // The config bean has to be set before the tap, because the dialog that opens lists
        // entries the test counts.
        CreatorTabTest.waitFor(() -> GlobalConfig.Companion.getGetInstance().getConfigBean() != null);
        RecyclerView rows = first.getMDataBinding().recycleView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick(); // a non-member taps a course
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment hint = (androidx.fragment.app.DialogFragment)
                course.getSupportFragmentManager().findFragmentByTag("SubscribeBackDialog");
        // The subscribe dialog must be attached and actually showing, not just added as a
        // fragment.
        assertTrue(hint != null && hint.getDialog() != null && hint.getDialog().isShowing());
        assertEquals(3, ((RecyclerView) hint.getDialog().findViewById(com.garsafen.chat.R.id.recycle_view)).getAdapter().getItemCount());
    }

    @Test
    public void collectAnAnswerFromTheChatAndTheCollectPageListsAndDeletesIt() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.garsafen.chat.ui.chat.ChatFragment chat =
                (com.garsafen.chat.ui.chat.ChatFragment) com.garsafen.chat.ui.chat.ChatFragment.Companion.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        String question = "收藏问题" + System.nanoTime(); // an answer no earlier test collected
        Thread.sleep(550); // the send button's anti-shake
        chat.getChatFunction().getSendMsgBinding().etMsg.setText(question);
        chat.getChatFunction().getSendMsgBinding().flSend.performClick();
        // The send flag clears once the answer has finished, so the answer row is complete when it
        // is read.
        CreatorTabTest.waitFor(() -> !chat.getMQuestionSend());
        // Entry 1 of the chat data is read as the answer to the question just sent.
        String answer = chat.getChatFunction().getMDataList().get(1).getAnswer();
        RecyclerView list = chat.getChatFunction().getMRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // BaseQuickAdapter positions include header views, so the header count is added to data
        // index 1 to find the answer row.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() + 1);
        row.itemView.findViewById(com.garsafen.chat.R.id.tv_chat_content_left).performLongClick(); // the operate popup
        // The long press opens a popup window, and the application shadow keeps the latest one, so
        // its collect entry can be clicked.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.garsafen.chat.R.id.tv_collect).performClick();
        CreatorTabTest.waitFor(() -> "收藏成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        com.garsafen.chat.ui.collect.CollectActivity collect =
                Robolectric.buildActivity(com.garsafen.chat.ui.collect.CollectActivity.class).setup().get();
        RecyclerView collected = collect.getMDataBinding().recyclerView;
        CreatorTabTest.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) collected.getAdapter())
                .getData().stream().anyMatch(b -> answer.equals(((com.garsafen.chat.bean.ChatContentBean) b).getAnswer())));
        // delete it: long press, 多选 (the pressed record selected), the delete bar's 删除
        java.util.List<?> records = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) collected.getAdapter()).getData();
        // This finds the collected record's index among all collected records; the earlier wait
        // guarantees it is present, so the loop ends.
        int at = 0;
        while (!answer.equals(((com.garsafen.chat.bean.ChatContentBean) records.get(at)).getAnswer())) at++;
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the chat's popup has gone
        collected.measure(0, 0);
        collected.layout(0, 0, 1080, 1920);
        // As with the chat list, header views shift the adapter position, so at plus the header
        // count is the record's row.
        collected.findViewHolderForAdapterPosition(at + ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                collected.getAdapter()).getHeaderLayoutCount()).itemView.findViewById(com.garsafen.chat.R.id.tv_chat_content_left).performLongClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.garsafen.chat.R.id.tv_multiple_choice).performClick();
        ShadowLooper.idleMainLooper();
        // Choosing 多选 shows the delete bar, with the pressed record already selected.
        assertEquals(android.view.View.VISIBLE, collect.getMDataBinding().inDelLayout.getRoot().getVisibility());
        collect.getMDataBinding().inDelLayout.tvDel.performClick();
        // records is the adapter's live data list, so the wait sees the row disappear once the
        // delete completes.
        CreatorTabTest.waitFor(() -> records.stream().noneMatch(b -> answer.equals(((com.garsafen.chat.bean.ChatContentBean) b).getAnswer())));
        // The collected records are stored under key_collect_list as a map of ChatContentBean
        // values, and the deleted answer must be gone from there too.
        java.util.Map<?, ?> stored = com.garsafen.base.utils.MMKVUtil.INSTANCE.getInformation("key_collect_list", new java.util.LinkedHashMap<>());
        assertTrue(stored.values().stream().noneMatch(b -> answer.equals(((com.garsafen.chat.bean.ChatContentBean) b).getAnswer())));
    }

    @Test
    public void searchFromTheCreatorTabListsMatchingTemplatesAndATapOpensDetail() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CreatorFragment creator = (CreatorFragment) CreatorFragment.Companion.getInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, creator).commitNow();
        ShadowLooper.idleMainLooper(); // the binding sets its click listeners on the next frame
        creator.getMDataBinding().viewSearchBg.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(com.garsafen.chat.ui.SearchActivity.class.getName(), open.getComponent().getClassName());
        com.garsafen.chat.ui.SearchActivity search =
                Robolectric.buildActivity(com.garsafen.chat.ui.SearchActivity.class, open).setup().get();
        // The query is exactly one template's title, so the first result is a known template.
        search.getMDataBinding().etSearch.setText("生活模板2");
        search.findViewById(com.garsafen.chat.R.id.tv_search).performClick();
        CreatorTabTest.waitFor(() -> !search.getResultAdapter().getData().isEmpty());
        // The term just searched is first in the history.
        assertEquals("生活模板2", search.getHistoryAdapter().getData().get(0)); // kept in the history
        RecyclerView results = search.findViewById(com.garsafen.chat.R.id.rv_search_creations);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        Thread.sleep(550); // the search bar and the result row both have no id: anti-shake takes them as one view
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CreatorDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail intent must carry the template that was tapped.
        assertEquals(search.getResultAdapter().getData().get(0).getTitle(),
                ((CategoryBean) next.getSerializableExtra("creations")).getTitle());
    }

    @Test
    public void searchHistoryKeepsTheTenNewestAndTheClearDialogEmptiesIt() {
        com.garsafen.chat.ui.SearchActivity search =
                Robolectric.buildActivity(com.garsafen.chat.ui.SearchActivity.class).setup().get();
        java.util.List<String> newest = new java.util.ArrayList<>();
        // Eleven searches in a row: newest collects 历史2 to 历史11 with the latest first, the ten the
        // history is expected to keep, while the oldest search, 历史1, drops out.
        for (int i = 1; i <= 11; i++) {
            search.getMDataBinding().etSearch.setText("历史" + i);
            search.findViewById(com.garsafen.chat.R.id.tv_search).performClick();
            if (i > 1) newest.add(0, "历史" + i);
        }
        CreatorTabTest.waitFor(() -> newest.equals(search.getHistoryAdapter().getData()));
        // The stored history is the Gson JSON of the same list, in the same newest-first order.
        assertEquals(new com.google.gson.Gson().toJson(newest),
                com.garsafen.base.utils.MMKVUtil.INSTANCE.getInformation("key_search_history", ""));
        // The delete icon only opens a confirm dialog, which appears after the looper idles.
        search.findViewById(com.garsafen.chat.R.id.iv_history_delete).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment clear = (androidx.fragment.app.DialogFragment)
                search.getSupportFragmentManager().findFragmentByTag("ClearHistoryDialog");
        clear.requireDialog().findViewById(com.garsafen.chat.R.id.tv_btn).performClick(); // confirm
        CreatorTabTest.waitFor(() -> search.getHistoryAdapter().getData().isEmpty());
        assertEquals("", com.garsafen.base.utils.MMKVUtil.INSTANCE.getInformation("key_search_history", ""));
        // With nothing left, the history section is hidden entirely.
        assertEquals(android.view.View.GONE, search.getMDataBinding().historyView.getVisibility());
    }

    @Test
    public void theFreeUsesBubblePlaysARewardVideoAndTheRewardDialogShowsTheEarnedUse() throws Exception {
        // Zero free uses, so the bubble and the 0/3 counter appear.
        serverUser("creator_num", 0, true, u -> u.getUserExtBean().getCreatorFreeNum() == 0);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // A local SDK server answers the ad SDK's requests for this test only.
        sdkserver.SdkServer sdk = new sdkserver.SdkServer().start(); // as AdJobsTest: the SDK inits as the host app does
        // The current ad ids are saved so the finally block can restore them for the tests that
        // follow.
        com.garsafen.chat.bean.AdIdBean ids = com.garsafen.chat.sdk.AdIdManager.INSTANCE.getAdIdBean();
        try {
            // The property must be set before init, so the SDK points at the local server's url
            // from its first request.
            System.setProperty(com.telmeno.core.adcore.core.SceneAdSdk.SERVER_PROPERTY, sdk.url());
            com.tencent.mmkv.MMKV.initialize(app);
            com.telmeno.core.adcore.core.SceneAdSdk.init(app,
                    com.telmeno.core.adcore.core.SceneAdParams.builder().channel("1").prdid("28107").build());
            // Clearing the ids makes the wait below pass only once getAdIdConfig's answer has
            // arrived.
            com.garsafen.chat.sdk.AdIdManager.INSTANCE.setAdIdBean(null);
            com.garsafen.chat.sdk.AdHttp.INSTANCE.getAdIdConfig(); // the ad config and positions as they ship
            CreatorTabTest.waitFor(() -> com.garsafen.chat.sdk.AdIdManager.INSTANCE.getAdIdBean() != null);
            CreatorDetailActivity detail = Robolectric.buildActivity(CreatorDetailActivity.class,
                    new Intent(app, CreatorDetailActivity.class).putExtra("creations", template(1003, "游记"))).setup().get();
            CreatorTabTest.waitFor(() -> !detail.getCreatorList().isEmpty());
            assertEquals(android.view.View.VISIBLE, detail.getMDataBinding().flFreeTimesBubble.getVisibility());
            assertEquals("获取免费次数:(0/3)", detail.getMDataBinding().tvObtainFreeTimes.getText().toString());
            assertEquals("开通会员不限次数", detail.getMDataBinding().aiCreateBtn.getText().toString());
            detail.getMDataBinding().flFreeTimesBubble.performClick();
            // Up to 1000 rounds, each advancing 100 ms of looper time plus a short real sleep,
            // stopping as soon as the reward dialog is added.
            for (int i = 0; i < 1000 && detail.getSupportFragmentManager().findFragmentByTag("adRewardDialog") == null; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the video plays and closes
                Thread.sleep(5);
            }
            androidx.fragment.app.DialogFragment reward = (androidx.fragment.app.DialogFragment)
                    detail.getSupportFragmentManager().findFragmentByTag("adRewardDialog");
            // Watching one video earns exactly one creation use.
            assertEquals("创作剩余次数：1次", ((TextView) reward.requireDialog().findViewById(com.garsafen.chat.R.id.tv_description)).getText().toString());
            assertEquals("再看一次视频(1/3)", ((TextView) reward.requireDialog().findViewById(com.garsafen.chat.R.id.tv_ok_btn)).getText().toString());
            // With a use earned, the button text returns from the subscribe prompt to 开始AI生成.
            assertEquals("开始AI生成", detail.getMDataBinding().aiCreateBtn.getText().toString()); // the earned use
            assertEquals("获取免费次数:(1/3)", detail.getMDataBinding().tvObtainFreeTimes.getText().toString());
        } finally {
            // Stopping and restoring in finally means a failed assertion still leaves the SDK
            // server stopped and the original ad ids in place.
            sdk.stop();
            com.garsafen.chat.sdk.AdIdManager.INSTANCE.setAdIdBean(ids);
        }
    }
}
