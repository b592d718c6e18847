/*
 * Runs AiAlbumViewModel's album steps against BackendServer, using a fresh user for each test. The
 * steps are: upload and save a front photo, upload extra photos that are compared with it, commit
 * step two, pick templates in step three, then list and delete finished albums. photo writes
 * generated PNGs of a chosen side and colour to temporary files. passedFront, passedExtras and
 * makeAlbum chain the steps in that order and assert success codes along the way. Several tests
 * edit the user's entries in BackendServer.STORE to set how many templates remain.
 */
package com.garsafen.chat.ui.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.garsafen.base.const_.JsonUtils;
import com.garsafen.chat.bean.AiAlbumBean;
import com.garsafen.chat.bean.AiAlbumHomeBean;
import com.garsafen.chat.bean.AiAlbumTemplateBean;
import com.garsafen.chat.bean.UploadFileAiAlbumBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** The album jobs against the replacement server, through the screens' view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiAlbumViewModelTest {
    /**
     * JUnit creates a new test instance for each test method, so the front url stored on this view
     * model does not carry over between tests.
     */
    private final AiAlbumViewModel vm = new AiAlbumViewModel();

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Before
    public void freshUser() {
        com.garsafen.base.utils.ContextHolder.application = org.robolectric.RuntimeEnvironment.getApplication(); // as MyApplication
        com.garsafen.base.utils.MMKVUtil.INSTANCE.init(org.robolectric.RuntimeEnvironment.getApplication(), "", false);
        JsonUtils.userId = "album-" + System.nanoTime(); // the user the device login gave
        JsonUtils.deviceId = "dev-" + JsonUtils.userId;
    }

    private static <T> T await(LiveData<T> data) {
        AtomicReference<Object> got = new AtomicReference<>();
        // A null answer is stored as the string "null", because a null in the AtomicReference
        // means nothing has arrived yet; it is turned back into null below.
        data.observeForever(v -> got.set(v == null ? "null" : v));
        long end = System.currentTimeMillis() + 15_000;
        // Returns on the first value posted, with no predicate, and gives up after 15 seconds.
        while (got.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertNotNull("no answer", got.get());
        @SuppressWarnings("unchecked") T v = "null".equals(got.get()) ? null : (T) got.get();
        return v;
    }

    private static String photo(int side, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        // XOR with x*y varies the pixels: the pixel at (0, 0) keeps rgb itself and the one at (3,
        // 5) is rgb ^ 15.
        for (int y = 0; y < side; y++) for (int x = 0; x < side; x++) image.setRGB(x, y, rgb ^ (x * y));
        File file = File.createTempFile("album", ".png");
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    private String passedFront() throws Exception {
        // The front photo is uploaded with an empty original url and id -1. A 400-pixel square
        // passes the size check that a 100-pixel square fails below.
        UploadFileAiAlbumBean front = await(vm.uploadImage("", photo(400, 0x336699), -1));
        assertEquals(0, front.getCode());
        assertEquals(Integer.valueOf(0), await(vm.saveAiAlbumImage(front.getImageUrl())));
        // The url is stored on the view model because passedExtras sends getOriginalVerifyImgUrl
        // with each extra upload.
        vm.setOriginalVerifyImgUrl(front.getImageUrl());
        return front.getImageUrl();
    }

    private List<String> passedExtras(int n) throws Exception {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each extra gets id i and its own colour, 0x102030 times 2, 3 and 4, that is
            // 0x204060, 0x306090 and 0x4080C0 for three extras, so each upload is a different
            // picture.
            UploadFileAiAlbumBean extra = await(vm.uploadImage(vm.getOriginalVerifyImgUrl(), photo(300, 0x102030 * (i + 2)), i));
            assertEquals(i, extra.getId());
            assertEquals(0, extra.getCode());
            urls.add(extra.getImageUrl());
        }
        return urls;
    }

    private void makeAlbum(int templates) throws Exception {
        passedFront();
        assertEquals(Integer.valueOf(0), await(vm.commitAiAlbumStepTwo(passedExtras(3))));
        // Writes the remaining template count straight into the user's first works record in
        // STORE, so step three can be committed with one template.
        BackendServer.STORE.works.get(JsonUtils.userId).get(0).addProperty("album_residues", templates);
        assertEquals(Integer.valueOf(0), await(vm.reportAiAlbumStepThree(Arrays.asList(1))));
    }

    @Test
    public void homeShowsTheStepAndMyWorksOnceAnAlbumIsDone() throws Exception {
        AiAlbumHomeBean home = await(vm.getAiAlbumHome());
        // A new user starts at step 0 with nothing done; after makeAlbum the home screen reports
        // step 4 and one image url.
        assertEquals(0, home.getStep());
        assertFalse(home.getHasDone());
        makeAlbum(1);
        home = await(vm.getAiAlbumHome());
        assertEquals(4, home.getStep());
        assertTrue(home.getHasDone());
        assertEquals(1, home.getImgUrls().size());
    }

    @Test
    public void frontPhotoIsCheckedKeptRestoredAndDeleted() throws Exception {
        UploadFileAiAlbumBean small = await(vm.uploadImage("", photo(100, 0x445566), -1));
        assertEquals(1, small.getCode());
        // The server's message is used as the assertion message, so a failure shows what the
        // server answered.
        assertTrue(small.getMsg(), small.getMsg().contains("照片太小"));

        String url = passedFront();
        // The progress request is started first, and its answer is read from the separate progress
        // LiveData.
        vm.getAiAlbumProgress();
        assertEquals(url, await(vm.getAiAlbumProgressLiveData()).getImgUrl());
        assertEquals(2, vm.getAiAlbumProgressLiveData().getValue().getStep());

        assertEquals("", await(vm.delAlbumProgressImage(1, url)));
        // A new view model reads progress from the server again, so a null image url shows the
        // deletion was kept there and not only in the first view model.
        AiAlbumViewModel reopened = new AiAlbumViewModel();
        reopened.getAiAlbumProgress();
        assertNull(await(reopened.getAiAlbumProgressLiveData()).getImgUrl());
    }

    @Test
    public void anotherUsersAlbumStaysApart() throws Exception {
        String first = JsonUtils.userId, url = passedFront();
        // Switching JsonUtils.userId in mid-test makes the same view model ask about a different
        // user, whose progress has no image.
        JsonUtils.userId = "album-other-" + System.nanoTime();
        vm.getAiAlbumProgress();
        assertNull(await(vm.getAiAlbumProgressLiveData()).getImgUrl());
        JsonUtils.userId = first;
        AiAlbumViewModel again = new AiAlbumViewModel();
        again.getAiAlbumProgress();
        assertEquals(url, await(again.getAiAlbumProgressLiveData()).getImgUrl());
    }

    @Test
    public void extraPhotosAreComparedAndStepTwoNeedsEnoughPassed() throws Exception {
        String front = passedFront();
        File frontCopy = File.createTempFile("same", ".png");
        // Copies the stored front file's bytes, looked up by the last path segment of its url, so
        // the extra upload has identical content.
        java.nio.file.Files.write(frontCopy.toPath(), BackendServer.STORE.files.get(front.substring(front.lastIndexOf('/') + 1)));
        UploadFileAiAlbumBean again = await(vm.uploadImage(front, frontCopy.getPath(), 7));
        assertEquals(1, again.getCode());
        assertTrue(again.getMsg().contains("重复"));

        List<String> extras = passedExtras(3);
        // Two passed extras are refused with 1 and three are accepted with 0.
        assertEquals(Integer.valueOf(1), await(vm.commitAiAlbumStepTwo(extras.subList(0, 2))));
        assertEquals(Integer.valueOf(0), await(vm.commitAiAlbumStepTwo(extras)));
    }

    @Test
    public void templatesByCategoryWithinTheTemplatesLeft() throws Exception {
        passedFront();
        await(vm.commitAiAlbumStepTwo(passedExtras(3)));
        AiAlbumTemplateBean none = await(vm.getAiAlbumTemplate());
        // Without the STORE edit the user has 0 templates left, so reporting one template below is
        // refused with 1.
        assertEquals(0, none.getAlbumResidues());
        assertEquals(Arrays.asList("全部", "男性", "女性"), none.getCats());
        assertEquals("女性", none.getStyleList().get(1).getCat());
        assertNotNull(ImageIO.read(new java.net.URL(none.getStyleList().get(0).getCoverUrl()))); // the cover is served
        assertEquals(Integer.valueOf(1), await(vm.reportAiAlbumStepThree(Arrays.asList(1))));

        JsonObject progress = BackendServer.STORE.works.get(JsonUtils.userId).get(0);
        progress.addProperty("album_residues", 1);
        // With 1 template left, choosing two is refused and choosing one is accepted; the asserts
        // then expect 4 album urls.
        assertEquals(Integer.valueOf(1), await(vm.reportAiAlbumStepThree(Arrays.asList(1, 2))));
        assertEquals(Integer.valueOf(0), await(vm.reportAiAlbumStepThree(Arrays.asList(2))));
        assertEquals(4, await(vm.getAiAlbumMakeStatus()).getAlbumUrls().size());
    }

    @Test
    public void myWorksListDeleteOneImageAndWholeAlbums() throws Exception {
        makeAlbum(1);
        List<AiAlbumBean> albums = await(vm.getAiAlbumList(1, 20));
        assertEquals(1, albums.size());
        AiAlbumBean album = albums.get(0);
        assertEquals(4, album.getImageUrls().size());
        String url = album.getImageUrls().get(0);
        byte[] png = BackendServer.STORE.files.get(url.substring(url.lastIndexOf('/') + 1));
        // The album image is read back from STORE through the file key after the url's last slash,
        // and is expected to be 512 pixels wide.
        assertEquals(512, ImageIO.read(new java.io.ByteArrayInputStream(png)).getWidth());

        // Passing an image url along with the album id deletes only that image, leaving 3; without
        // a url the whole album is deleted.
        assertTrue(await(vm.deleteAlbumWorks(Arrays.asList(album.getId()), url)));
        assertEquals(3, await(vm.getAiAlbumList(1, 20)).get(0).getImageUrls().size());
        // An empty id list is answered with a refusal message instead of the empty string that a
        // successful delete gives.
        assertEquals("您还没有选择要删除的写真", await(vm.deleteAlbumWorks(new ArrayList<>())));
        assertEquals("", await(vm.deleteAlbumWorks(Arrays.asList(album.getId()))));
        assertTrue(await(vm.getAiAlbumList(1, 20)).isEmpty());
    }
}
