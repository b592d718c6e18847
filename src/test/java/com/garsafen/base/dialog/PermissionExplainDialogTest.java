/*
 * Shows the dialog on a Robolectric activity with a title, a content text and a request callback,
 * then finds it again by its fragment tag. The content view must show the given text. After a
 * click on confirm, the callback must have run exactly once and the fragment must be gone from the
 * manager.
 */
package com.garsafen.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garsafen.base.BaseApplication;
import com.garsafen.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PermissionExplainDialogTest {

    @Test
    public void confirmClosesTheDialogThenRequests() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger requests = new AtomicInteger();
        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE; each call adds one to requests.
        PermissionExplainDialog.Companion.show(activity, "权限说明", "相机权限：扫码需要相机", () -> {
            requests.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        // The fragment transaction is applied only once the main looper is idled, so the dialog
        // cannot be looked up by tag before this.
        ShadowLooper.idleMainLooper();
        PermissionExplainDialog dialog = (PermissionExplainDialog)
                activity.getSupportFragmentManager().findFragmentByTag("PermissionExplainDialog");
        TextView content = dialog.requireView().findViewById(R.id.tv_permission_content);
        assertEquals("相机权限：扫码需要相机", content.getText().toString());

        // Clicked on the real view, so the dialog's own listener decides what happens.
        dialog.requireView().findViewById(R.id.tv_permission_confirm).performClick();
        // The dismissal only takes effect after the looper runs; the test checks that both effects
        // happened, not their order.
        ShadowLooper.idleMainLooper();
        assertEquals(1, requests.get());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionExplainDialog"));
    }
}
