/*
 * Robolectric tests that check four callbacks of the app. A path filter accepts a JPEG path and
 * rejects both an upper-case GIF path and an empty path. A cancel listener finishes the crop
 * activity with RESULT_CANCELED. Two gestures on an XPopup image viewer are also checked: a tap on
 * its first child dismisses the popup, and a long press reports position 0 to longPressListener.
 * Each test builds its own activity or predicate, so no state carries over between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import org.devio.takephoto.crop.CropImageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInCallbacksTest {

    @Test
    public void compressionSkipsGifsAndEmptyPaths() {
        NonGifPredicate predicate = new NonGifPredicate(null);
        assertTrue(predicate.apply("/cache/a.jpg"));
        assertFalse(predicate.apply("/cache/a.GIF"));
        assertFalse(predicate.apply(""));
    }

    @Test
    public void cancellingTheCropReturnsCanceled() {
        Intent intent = new Intent().putExtra(CropImageActivity.EXTRA_SOURCE, "/missing.jpg");
        // setup() drives the activity through create, start and resume, so the cancel acts on a
        // running activity.
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        // null stands in for the clicked view; the test expects the listener to set the result and
        // finish without it.
        new CropCancelListener(activity).onClick(null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingTheViewedPictureClosesTheViewer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageViewerPopupView viewer = new XPopup.Builder(activity)
                .asImageViewer(new ImageView(activity), new File("/missing.jpg"), new SmartGlideImageLoader());
        viewer.show();
        assertTrue(viewer.isShow());
        viewer.getChildAt(0).performClick();
        // Idling the main looper runs whatever the click posted, so any deferred dismissal has
        // finished before isShow() is read.
        ShadowLooper.idleMainLooper();
        assertFalse(viewer.isShow());
    }

    @Test
    public void longPressOnThePictureReportsItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageViewerPopupView viewer = new XPopup.Builder(activity)
                .asImageViewer(new ImageView(activity), "https://img.example/a.png", new SmartGlideImageLoader())
                .isShowSaveButton(false);
        // A one-element array lets the lambda store the position, because a captured local must be
        // effectively final; -1 stays there if the listener never ran.
        int[] pressed = {-1};
        viewer.longPressListener = (popup, position) -> pressed[0] = position;
        viewer.show();
        // The long press is expected to return false, meaning it is not reported as consumed,
        // while the listener still receives position 0.
        assertFalse(viewer.getChildAt(0).performLongClick());
        assertEquals(0, pressed[0]);
    }
}
