/*
 * Robolectric tests that drive the album tab's screens (home, steps one to three, my works and a
 * work's detail) against the in-process replacement server. Each test starts the server, works on
 * the server's shared store of works and files, and shows what the screens display or start when
 * the store holds chosen data. Helpers stand in for the user: they feed results from the photo
 * picker and crop screen back to the screen under test, tap views with enough delay to pass the
 * click filter, confirm tagged dialogs and lay out lists so their rows exist. Server replies reach
 * the screens through main-looper callbacks, so the tests wait with waitFor, which keeps idling
 * the main looper until a condition holds.
 */
package com.garsafen.chat.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garsafen.chat.R;
import com.garsafen.chat.ui.album.AiAlbumActivity;
import com.garsafen.chat.ui.album.AiAlbumFragment;
import com.garsafen.chat.ui.album.AiAlbumStepOneFragment;
import com.garsafen.chat.ui.ChatSubscribeActivity;
import com.garsafen.chat.ui.album.AiAlbumMyWorkDetailActivity;
import com.garsafen.chat.ui.album.AiAlbumMyWorksActivity;
import com.garsafen.chat.ui.album.AiAlbumMyWorksStatusActivity;
import com.garsafen.chat.ui.album.AiAlbumStepThreeActivity;
import com.garsafen.chat.ui.album.AiAlbumStepTwoFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** The album tab's screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
public class AlbumScreensTest {

    /**
     * Starts the replacement server once before any test of the class; freshAlbums starts it again
     * before each test as well.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Gives each test an empty works store and a user id built from System.nanoTime, so albums
     * made by an earlier test are not seen.
     */
    @Before
    public void freshAlbums() {
        BackendServer.start(); // this test's sandbox (graphics mode) has a server of its own
        // Tests that read works.values().iterator().next() rely on the map holding only entries
        // made during the current test.
        BackendServer.STORE.works.clear();
        com.garsafen.base.const_.JsonUtils.userId = "album-" + System.nanoTime(); // the user the device login gave
        // The device id is derived from the user id, e.g. "album-42" gives "dev-album-42".
        com.garsafen.base.const_.JsonUtils.deviceId = "dev-" + com.garsafen.base.const_.JsonUtils.userId;
    }

    /**
     * Polls up to 750 times, each pass running due main-looper tasks and then sleeping 20 ms, so
     * the wait is about 15 seconds of sleep plus idle time; the condition is read once more after
     * the loop, so it passes if it became true on the last pass.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Writes a side by side RGB PNG to a temp file; each pixel is 0x336699 XOR x*y, so pixel (2,3)
     * is 0x33669F and the image is not one flat colour. The tests expect a side of 100 to be
     * rejected as too small and sides of 300 to 400 to pass.
     */
    private static Uri photo(int side) throws Exception {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < side; y++) for (int x = 0; x < side; x++) image.setRGB(x, y, 0x336699 ^ (x * y));
        File file = File.createTempFile("face", ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** The user picks a photo in the picker and taps 确定 on the crop screen. */
    private static void pick(Activity activity, Uri uri) throws Exception {
        // The first started activity must be the GET_CONTENT picker; its result carries the
        // photo's uri, after which the screen starts the crop screen as the next activity.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        Activity cropper = Robolectric.buildActivity(org.devio.takephoto.crop.CropImageActivity.class, crop).setup().get();
        // The crop screen is built as a real activity; its button is found by position, the second
        // child of the second child of the content root.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((android.view.ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        // The crop screen's own result code is passed back with an empty intent, which the screen
        // under test reads as the crop result.
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), new Intent());
    }

    /**
     * A click a second after the last one. The screens drop a click within 500 ms of the last on that view
     * (checkAntiShake reads the wall clock, which the looper idle does not move): the user waited, so the
     * recorded clicks are forgotten.
     */
    private static void click(View v) throws Exception {
        // Advancing the looper clock by a second also runs any task the previous tap posted that
        // falls due within that second.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        com.garsafen.chat.SharedState.forgetClicks();
        v.performClick();
    }

    /** The user picks several photos in the picker. */
    private static void pickMany(Activity activity, Uri... uris) {
        // A multiple selection arrives as ClipData on the result, with no crop step; uris must
        // hold at least one uri, or uris[0] throws.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        android.content.ClipData clip = android.content.ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) clip.addItem(new android.content.ClipData.Item(uris[i]));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
    }

    /**
     * Returns the first fragment of that type in the manager's list; get() throws
     * NoSuchElementException if there is none.
     */
    private static <T> T fragment(FragmentActivity a, Class<T> type) {
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * Waits until the dialog fragment with the tag is added, then taps the confirm button inside
     * its dialog.
     */
    private static void confirmDialog(FragmentActivity a, String tag) throws InterruptedException {
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ((androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .findViewById(R.id.tv_ok_btn).performClick();
    }

    /** One item child of a laid-out list. */
    private static View child(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        // A fixed exact 1080 by 4000 layout makes the RecyclerView bind its view holders;
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so the
        // call would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * With no stored work the button shows the start text and opens step one (key_step 0); once
     * every stored work is at step 3 a new fragment shows the continue text and opens step three.
     */
    @Test
    public void homeButtonFollowsTheStep() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AiAlbumFragment()).commitNow();
        waitFor(() -> "制作AI写真".equals(text(host, R.id.tv_btn_start_ai_album)));
        assertEquals(View.GONE, host.findViewById(R.id.tv_btn_look_my_works).getVisibility());
        com.garsafen.chat.OnScreen.assertShown(host.findViewById(R.id.banner), host.findViewById(R.id.ll_auto_step),
                host.findViewById(R.id.rf_step1), host.findViewById(R.id.rf_step3), host.findViewById(R.id.tv_btn_start_ai_album));
        host.findViewById(R.id.tv_btn_start_ai_album).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AiAlbumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("key_step", -1));

        // The home fragment's requests created the user's entry in the store; setting step 3 on
        // every work stands for a user who has finished steps one and two.
        for (List<JsonObject> works : BackendServer.STORE.works.values())
            for (JsonObject w : works) w.addProperty("step", 3);
        // A new host and fragment are built so the progress is read from the server again.
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        again.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AiAlbumFragment()).commitNow();
        waitFor(() -> "继续制作AI写真".equals(text(again, R.id.tv_btn_start_ai_album)));
        again.findViewById(R.id.tv_btn_start_ai_album).performClick();
        assertEquals(AiAlbumStepThreeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop screen decodes and writes the photo as the app's host does
    public void stepOneNeedsAPhotoThenUploadsAndChecksTheFace() throws Exception {
        AiAlbumActivity activity = Robolectric.buildActivity(AiAlbumActivity.class, new Intent().putExtra("key_step", 0)).setup().get();
        ShadowLooper.idleMainLooper();
        com.garsafen.chat.OnScreen.assertShown(activity.findViewById(R.id.iv_add), activity.findViewById(R.id.tv_btn_commit),
                activity.mDataBinding.includeTab1.tvTitle);
        android.graphics.Rect tab1 = new android.graphics.Rect(), tab2 = new android.graphics.Rect();
        activity.mDataBinding.includeTab1.tabView.getGlobalVisibleRect(tab1);
        activity.mDataBinding.includeTab2.tabView.getGlobalVisibleRect(tab2);
        // The two step tabs' visible rects must not overlap, that is they sit side by side.
        assertTrue(!android.graphics.Rect.intersects(tab1, tab2)); // the step tabs side by side
        // Committing with no photo chosen gives a toast and goes no further.
        click(activity.findViewById(R.id.tv_btn_commit));
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        // A 100-pixel photo fails the face check, and the description names the photo as too
        // small.
        activity.findViewById(R.id.iv_add).performClick();
        pick(activity, photo(100));
        waitFor(() -> "正面照片识别不成功".equals(text(activity, R.id.tv_image_verify_result_hint)));
        com.garsafen.chat.OnScreen.assertShown(activity.findViewById(R.id.tv_image_verify_result_hint), activity.findViewById(R.id.tv_btn_supplement_image));
        AiAlbumStepOneFragment step1 = (AiAlbumStepOneFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AiAlbumStepOneFragment).findFirst().get();
        assertTrue(step1.mDataBinding.tvImageVerifyFailDescription.getText().toString().contains("照片太小"));

        // Picking again through the supplement button with a 400-pixel photo passes the check and
        // enables step two.
        activity.findViewById(R.id.tv_btn_supplement_image).performClick();
        pick(activity, photo(400));
        waitFor(() -> "正面照片识别成功".equals(text(activity, R.id.tv_image_verify_result_hint)));
        assertTrue(activity.getStepTwoEnabled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop screen decodes and writes the photo as the app's host does
    public void stepTwoNeedsEnoughPassedPhotosThenCommits() throws Exception {
        AiAlbumActivity activity = Robolectric.buildActivity(AiAlbumActivity.class, new Intent().putExtra("key_step", 0)).setup().get();
        // Step one is passed with a 400-pixel photo before the supplement button moves on to step
        // two.
        click(activity.findViewById(R.id.iv_add));
        pick(activity, photo(400));
        waitFor(activity::getStepTwoEnabled);
        click(activity.findViewById(R.id.tv_btn_supplement_image));
        waitFor(() -> fragment(activity, AiAlbumStepTwoFragment.class).mDataBinding != null);
        AiAlbumStepTwoFragment step2 = fragment(activity, AiAlbumStepTwoFragment.class);
        // Adding photos waits until the server's upload limit has reached the fragment.
        waitFor(() -> step2.getMaxUploadNum() > 0);
        com.garsafen.chat.OnScreen.assertShown(step2.mDataBinding.ivAdd, step2.mDataBinding.tvBtnNext);

        click(step2.mDataBinding.ivAdd);
        // The 100-pixel photo comes third, so row 2 gets the too-small error while rows 0 and 1
        // pass; row 0 shows its loading overlay until verifying ends.
        pickMany(activity, photo(300), photo(320), photo(100));
        androidx.recyclerview.widget.RecyclerView images = step2.mDataBinding.recycleViewImages;
        assertEquals(View.VISIBLE, child(images, 0, R.id.fl_loading).getVisibility());
        waitFor(() -> !step2.getReVerifying());
        assertEquals(2, step2.getUploadedNum());
        assertEquals(View.VISIBLE, step2.mDataBinding.tvFontUnQualified.getVisibility());
        assertEquals(View.GONE, child(images, 0, R.id.fl_loading).getVisibility());
        assertTrue(((TextView) child(images, 2, R.id.tv_error)).getText().toString().contains("照片太小"));
        View delete = child(images, 2, R.id.tv_del);
        // The delete control must have a non-zero size, so a user could tap it.
        assertTrue(delete.getWidth() > 0 && delete.getHeight() > 0);
        click(delete);
        assertEquals(2, step2.getImageList().size());
        // Two passed photos are not enough to go on: the submit tap opens no confirmation dialog.
        click(step2.mDataBinding.submitBottomLayout);
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("commonHintDialog"));

        click(step2.mDataBinding.tvGoOnUpload);
        // A third passed photo lets the step go on; confirming the dialog finishes the activity
        // and starts step three.
        pickMany(activity, photo(340));
        waitFor(() -> step2.getCanGoNext() && !step2.getReVerifying());
        click(step2.mDataBinding.submitBottomLayout);
        confirmDialog(activity, "commonHintDialog");
        waitFor(() -> activity.isFinishing());
        assertEquals(AiAlbumStepThreeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stepTwoOpenedAtOnceGetsTheServersLimits() throws Exception {
        // Opening at key_step 2 skips step one, yet the fragment still loads the limit of 10 and
        // the tab title shows the 3 to 10 range.
        AiAlbumActivity activity = Robolectric.buildActivity(AiAlbumActivity.class, new Intent().putExtra("key_step", 2)).setup().get();
        waitFor(() -> fragment(activity, AiAlbumStepTwoFragment.class).mDataBinding != null);
        AiAlbumStepTwoFragment step2 = fragment(activity, AiAlbumStepTwoFragment.class);
        waitFor(() -> step2.getMaxUploadNum() == 10);
        assertEquals("补充3-10张照片", activity.mDataBinding.includeTab2.tvTitle.getText().toString());
    }
    @Test
    public void stepThreeSubscribesWithNoTemplatesLeftElsePicksWithinTheLimitAndMakes() throws Exception {
        org.robolectric.android.controller.ActivityController<AiAlbumStepThreeActivity> controller =
                Robolectric.buildActivity(AiAlbumStepThreeActivity.class).setup();
        AiAlbumStepThreeActivity activity = controller.get();
        // Waits for all 12 styles; with no templates left, picking one and tapping make opens the
        // subscribe screen.
        waitFor(() -> activity.getAllStyles().size() == 12);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycle_view);
        com.garsafen.chat.OnScreen.assertShown(activity.mDataBinding.llTabLayout.getChildAt(1), list.getChildAt(0).findViewById(R.id.fl_select),
                activity.mDataBinding.tvAllSelect, activity.mDataBinding.tvBtnMake);
        click(child(list, 0, R.id.fl_select));
        click(activity.mDataBinding.tvBtnMake);
        assertEquals(ChatSubscribeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The user got templates (two left) and has passed photos kept by steps 1 and 2.
        String url = BackendServer.fileUrl("album_test_front.png");
        // Real PNG bytes are stored under the name so the url resolves to an image.
        BackendServer.STORE.files.put("album_test_front.png", java.nio.file.Files.readAllBytes(new File(photo(300).getPath()).toPath()));
        for (List<JsonObject> works : BackendServer.STORE.works.values())
            for (JsonObject w : works) {
                w.addProperty("album_residues", 2);
                w.addProperty("step", 3);
                w.addProperty("img_url", url);
                com.google.gson.JsonArray urls = new com.google.gson.JsonArray();
                urls.add(url);
                w.add("img_urls", urls);
            }
        // Pausing and resuming makes the screen read the store again; the wait below shows it took
        // up the residue count of 2.
        controller.pause().resume();
        waitFor(() -> activity.getSelectAllThreshold() == 2);
        click(child(list, 0, R.id.fl_select));
        click(child(list, 1, R.id.fl_select));
        // A third pick over the residue of two is refused with the toast.
        click(child(list, 2, R.id.fl_select));
        assertEquals("您的写真模板已选完，不可以继续选择哦", ShadowToast.getTextOfLatestToast());
        click(activity.mDataBinding.tvBtnMake);
        waitFor(activity::isFinishing);
        assertEquals(AiAlbumMyWorksStatusActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After making, the store's list holds two album works, one for each chosen template.
        assertEquals(2, BackendServer.STORE.works.values().iterator().next().stream().filter(w -> "album".equals(w.get("kind").getAsString())).count());
    }
    /** The user's made album 7001 of two pictures, stored by the server. */
    private static JsonObject madeAlbum() throws Exception {
        String[] urls = new String[2];
        for (int i = 0; i < 2; i++) {
            BackendServer.STORE.files.put("album_test_work" + i + ".png", java.nio.file.Files.readAllBytes(new File(photo(300 + i).getPath()).toPath()));
            urls[i] = BackendServer.fileUrl("album_test_work" + i + ".png");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("kind", "album");
        stored.addProperty("id", 7001);
        stored.addProperty("name", "男性商务");
        stored.addProperty("cover_url", urls[0]);
        stored.add("img_urls", new com.google.gson.Gson().toJsonTree(urls));
        // Listing albums through a view model makes the server create the user's works list, which
        // the wait below checks before the album is appended to it.
        androidx.lifecycle.LiveData<?> listed = new com.garsafen.chat.ui.album.AiAlbumViewModel().getAiAlbumList(1, 20);
        waitFor(() -> !BackendServer.STORE.works.isEmpty());
        BackendServer.STORE.works.values().iterator().next().add(stored);
        return stored;
    }

    /** The album's detail as 我的作品's 查看 opens it. */
    private static AiAlbumMyWorkDetailActivity detail(int id, JsonObject album) {
        // Builds the bean the detail screen is opened with from the album's img_urls, the first
        // url as cover; the id passed may differ from the album's, to ask about an album the user
        // does not hold.
        List<String> urls = new com.google.gson.Gson().fromJson(album.get("img_urls"), new com.google.gson.reflect.TypeToken<List<String>>() {}.getType());
        com.garsafen.chat.bean.AiAlbumBean bean = new com.garsafen.chat.bean.AiAlbumBean(id, "男性商务", urls.get(0));
        bean.setImageUrls(new java.util.ArrayList<>(urls));
        return Robolectric.buildActivity(AiAlbumMyWorkDetailActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AiAlbumMyWorkDetailActivity.class)
                        .putExtra("bundle_key_param", bean)).setup().get();
    }

    @Test
    public void workDetailShowsNOfMAndDeletesImagesButKeepsOne() throws Exception {
        JsonObject stored = madeAlbum();
        AiAlbumMyWorkDetailActivity activity = detail(7001, stored);
        // Shows the position as n of m; one confirmed delete leaves 1/1, and a second is refused
        // with a toast while the server keeps one url.
        assertEquals("1/2", activity.mDataBinding.tvPosition.getText().toString());
        click(activity.mDataBinding.tvBtnDel);
        confirmDialog(activity, "commonHintDialog");
        waitFor(() -> "1/1".equals(activity.mDataBinding.tvPosition.getText().toString()));
        click(activity.mDataBinding.tvBtnDel);
        ShadowLooper.idleMainLooper();
        confirmDialog(activity, "commonHintDialog");
        assertEquals("至少保留一张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored.getAsJsonArray("img_urls").size());
    }

    @Test
    public void workDetailMakeAgainShowsTheServersNewPicturesEachTap() throws Exception {
        JsonObject stored = madeAlbum();
        List<String> before = List.of(stored.get("img_urls").getAsJsonArray().get(0).getAsString(), stored.get("img_urls").getAsJsonArray().get(1).getAsString());
        AiAlbumMyWorkDetailActivity activity = detail(7001, stored);
        // Make again is tapped only once the view model's album config has loaded.
        waitFor(() -> activity.mViewModel.getAiAlbumConfig().getConfig() != null);
        com.garsafen.chat.OnScreen.assertShown(activity.mDataBinding.tvBtnMake);
        for (int tap = 0; tap < 2; tap++) {
            // Each of the two taps must replace the banner with new pictures that match the
            // server's img_urls, are stored as files and share no url with the album's first two.
            List<String> shown = new java.util.ArrayList<>(activity.getBannerData());
            click(activity.mDataBinding.tvBtnMake);
            waitFor(() -> !shown.equals(activity.getBannerData()));
            assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
            List<String> now = activity.getBannerData();
            assertEquals(new com.google.gson.Gson().toJsonTree(now), stored.get("img_urls")); // what the server now holds
            // The file name is the url's text after its last slash, e.g.
            // ".../album_test_work0.png" gives "album_test_work0.png".
            assertTrue(BackendServer.STORE.files.containsKey(now.get(0).substring(now.get(0).lastIndexOf('/') + 1)));
            assertTrue(!now.contains(before.get(0)) && !now.contains(before.get(1)));
        }
    }

    @Test
    public void workDetailMakeAgainOfAnAlbumTheUserDoesNotHoldShowsTheServersMessage() throws Exception {
        // Id 7999 names no album the user holds, so the server's message is shown as a toast and
        // both pictures stay in the banner.
        AiAlbumMyWorkDetailActivity activity = detail(7999, madeAlbum());
        waitFor(() -> activity.mViewModel.getAiAlbumConfig().getConfig() != null);
        click(activity.mDataBinding.tvBtnMake);
        waitFor(() -> "写真不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, activity.getBannerCount());
    }

    @Test
    public void myWorksListManageDeleteWithConfirmAndOpenTheDetail() throws Exception {
        org.robolectric.android.controller.ActivityController<AiAlbumMyWorksActivity> controller =
                Robolectric.buildActivity(AiAlbumMyWorksActivity.class).setup();
        AiAlbumMyWorksActivity activity = controller.get();
        // Waits for the first listing to create the user's works list and finish, then adds albums
        // 8001 and 8002 with no cover and no pictures.
        waitFor(() -> !BackendServer.STORE.works.isEmpty() && !activity.isLoadingList());
        List<JsonObject> works = BackendServer.STORE.works.values().iterator().next();
        for (int id = 8001; id <= 8002; id++) {
            JsonObject album = new JsonObject();
            album.addProperty("kind", "album");
            album.addProperty("id", id);
            album.addProperty("name", "写真" + id);
            album.addProperty("cover_url", "");
            album.add("img_urls", new com.google.gson.JsonArray());
            works.add(album);
        }
        // Resuming reloads the list, which must then hold the two added albums.
        controller.pause().resume();
        waitFor(() -> activity.getAlbumList().size() == 2);

        // The title bar's manage text view is a private field, read by reflection; tapping it
        // enters manage mode and its text becomes the cancel label.
        java.lang.reflect.Field submit = com.garsafen.base.view.BaseTitleBar.class.getDeclaredField("submitButtonText");
        submit.setAccessible(true);
        TextView manage = (TextView) submit.get(activity.mDataBinding.titleBar);
        click(manage);
        assertEquals("取消", manage.getText().toString());
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycle_view);
        com.garsafen.chat.OnScreen.assertShown(list.getChildAt(0), activity.mDataBinding.tvAllSelect, activity.mDataBinding.tvDel);
        // Tapping a row in manage mode selects it; a confirmed delete removes it from the screen
        // and from the server's list.
        click(list.findContainingItemView(child(list, 0, R.id.iv_image))); // the row: selects it
        click(activity.mDataBinding.tvDel);
        confirmDialog(activity, "commonHintDialog");
        waitFor(() -> activity.getAlbumList().size() == 1);
        assertEquals(1, works.size());

        // Leaving manage mode, the look button of the remaining row opens the work's detail.
        click(manage);
        click(child(list, 0, R.id.tv_look));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiAlbumMyWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
