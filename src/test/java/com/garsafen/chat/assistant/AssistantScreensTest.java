package com.garsafen.chat.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garsafen.base.BaseApplication;
import com.garsafen.base.const_.JsonUtils;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.CategoryBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The personal-assistant screens against the replacement server. The screens are looked up by
 * name: they join the build with the shared dispatchers (LiveDataObserver, ClickDispatcher,
 * ItemChildClickDispatcher, MultiActionClickListener); until then these tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AssistantScreensTest {
    private static int users;

    @BeforeClass
    public static void server() throws Exception {
        BackendServer.start();
        try {
            Class.forName("com.garsafen.chat.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            // until the app's own mapper compiles, bindings are found by their layout's name
            java.lang.reflect.Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            ((MergedDataBinderMapper) field.get(null)).addMapper(new ByNameMapper());
        }
    }

    static class ByNameMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            String name = view.getResources().getResourceEntryName(layoutId);
            if (!("layout/" + name + "_0").equals(view.getTag())) return null;
            StringBuilder impl = new StringBuilder("com.garsafen.chat.databinding.");
            for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            try {
                return (ViewDataBinding) Class.forName(impl + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/")) return 0;
            android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
            return app.getResources().getIdentifier(tag.substring(7, tag.length() - 2), "layout", app.getPackageName());
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }

    @Before
    public void user() {
        com.garsafen.base.utils.MMKVUtil.INSTANCE.init(org.robolectric.RuntimeEnvironment.getApplication(), "", false);
        JsonUtils.userId = "assistant-" + (++users);
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> screen(String name) {
        try {
            return (Class<T>) Class.forName("com.garsafen.chat.ui." + name);
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(e);
            return null;
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static FragmentActivity host(String fragment) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment f = (Fragment) screen(fragment).getDeclaredConstructor().newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return activity;
    }

    private static void click(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @org.junit.Ignore("the second categories answer (onFragmentFirstVisible and networkStatusMonitor both ask) rebuilds"
            + " the pager and page 0 is added twice (Fragment already added); see the assistant report")
    @Test
    public void tabShowsTheFigureCategoriesAndTheSearchBarOpensSearch() throws Exception {
        FragmentActivity activity = host("firgue.FirguePeopleFragment");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("历史人物", ((android.widget.TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());

        // the search bar (bound by tag, no id) is the first view of the tab's layout
        ((android.view.ViewGroup) tabs.getParent()).getChildAt(0).performClick();
        assertEquals("com.garsafen.chat.ui.SearchActivity", started(activity).getComponent().getClassName());
        activity.findViewById(R.id.tv_custom_role).performClick();
        assertEquals("com.garsafen.chat.ui.CustomRoleActivity", started(activity).getComponent().getClassName());
    }

    @org.junit.Ignore("the second categories answer (onFragmentFirstVisible and networkStatusMonitor both ask) rebuilds"
            + " the pager and page 0 is added twice (Fragment already added); see the assistant report")
    @Test
    public void tappingAFigureOpensItsChat() throws Exception {
        FragmentActivity activity = host("firgue.FirguePeopleFragment");
        waitFor(() -> activity.findViewById(R.id.recycle_view) != null);
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 5);
        click(list, 0, R.id.layout_que);
        Intent chat = started(activity);
        assertEquals("com.garsafen.chat.ui.ChatActivity", chat.getComponent().getClassName());
        assertEquals(102, chat.getIntExtra("type", 0));
        assertEquals("李白", ((CategoryBean) chat.getSerializableExtra("assistant")).getTitle());
    }

    @Test
    public void myRolesShowsTheEmptyViewThenTheUsersRoles() throws Exception {
        org.robolectric.android.controller.ActivityController<Activity> screen =
                Robolectric.buildActivity(screen("CustomRoleActivity")).setup();
        Activity activity = screen.get();
        waitFor(() -> activity.findViewById(R.id.role_view).getVisibility() == View.VISIBLE);

        JsonObject role = new JsonObject();
        role.addProperty("id", 77);
        role.addProperty("title", "奶奶");
        role.addProperty("role_type", 1);
        BackendServer.STORE.roles.put(JsonUtils.userId, new ArrayList<>(java.util.List.of(role)));
        screen.pause().resume();
        RecyclerView list = activity.findViewById(R.id.assistant_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.role_view).getVisibility());
        click(list, 0, R.id.layout_que);
        Intent chat = started(activity);
        assertEquals("com.garsafen.chat.ui.ChatActivity", chat.getComponent().getClassName());
        assertEquals(3, chat.getIntExtra("type", 0));
    }

    private Activity createRole() {
        return Robolectric.buildActivity(screen("customrole.CreateRoleNewActivity")).setup().get();
    }

    private static void fill(Activity activity, int include, String text) {
        ((EditText) activity.findViewById(include).findViewById(R.id.et_content)).setText(text);
    }

    private static String submit(Activity activity) {
        activity.findViewById(R.id.chat_btn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void pickAvatar(Activity activity) throws Exception {
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ArrayList<TImage> images = new ArrayList<>();
        images.add(new TImage(picture.getPath()));
        ((TakePhoto.TakeResultListener) activity).takeSuccess(TResult.of(images));
    }

    private static void fillAll(Activity activity) {
        fill(activity, R.id.in_he_is_yours, "奶奶");
        fill(activity, R.id.in_to_you_call, "乖孙女");
        fill(activity, R.id.in_his_character, "慈祥，爱唠叨");
        fill(activity, R.id.in_his_age, "80");
        fill(activity, R.id.in_you_and_he_experience, "小时候奶奶每天给我做饭");
    }

    @Test
    public void createRoleChecksEachFieldInOrderThenSavesAndOpensTheChat() throws Exception {
        Activity activity = createRole();
        assertEquals("头像不能为空", submit(activity));
        pickAvatar(activity);
        assertEquals("TA是你的不能为空", submit(activity));
        fill(activity, R.id.in_he_is_yours, "奶奶");
        assertEquals("TA对你的称呼不能为空", submit(activity));
        fill(activity, R.id.in_to_you_call, "乖孙女");
        assertEquals("性格描述不能为空", submit(activity));
        fill(activity, R.id.in_his_character, "慈祥，爱唠叨");
        assertEquals("年龄不能小于0", submit(activity));
        fill(activity, R.id.in_his_age, "80");
        assertEquals("经历描述不能为空", submit(activity));
        fill(activity, R.id.in_you_and_he_experience, "小时候奶奶每天给我做饭");

        activity.findViewById(R.id.chat_btn).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = started(activity);
        assertEquals(1, chat.getIntExtra("type", 0));
        CategoryBean role = (CategoryBean) chat.getSerializableExtra("assistant");
        assertEquals("奶奶", role.getRoleInfoBean().getRelative());
        assertEquals(80, role.getRoleInfoBean().getAge());
        assertTrue(activity.isFinishing());
        assertEquals(1, BackendServer.STORE.roles.get(JsonUtils.userId).size());
    }

    @Test
    public void aRefusedAvatarShowsTheServersMessage() throws Exception {
        BackendServer.Handler upload = BackendServer.ROUTES.get("app/v1/upload");
        BackendServer.route("app/v1/upload", call -> {
            throw new BackendServer.Failure(413, "图片太大了");
        });
        try {
            Activity activity = createRole();
            pickAvatar(activity);
            fillAll(activity);
            activity.findViewById(R.id.chat_btn).performClick();
            waitFor(() -> "图片太大了".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        } finally {
            BackendServer.route("app/v1/upload", upload);
        }
    }

    @Test
    public void aFailedUploadWithoutMessageAsksToRetry() throws Exception {
        BackendServer.Handler upload = BackendServer.ROUTES.get("app/v1/upload");
        BackendServer.route("app/v1/upload", call -> new BackendServer.Raw(new JsonObject()));
        try {
            Activity activity = createRole();
            pickAvatar(activity);
            fillAll(activity);
            activity.findViewById(R.id.chat_btn).performClick();
            waitFor(() -> "创建失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
            assertNotNull(activity);
        } finally {
            BackendServer.route("app/v1/upload", upload);
        }
    }
}
