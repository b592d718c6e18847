/*
 * Checks AiPaintLoadingView.startAnim on a PAGView that is already the activity's content. The
 * asserts expect the generating composition to be loaded from assets, scaled with Zoom and given a
 * repeat count of -1. The view must also still be playing after the call returns.
 */
package com.garsafen.chat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.libpag.PAGScaleMode;
import org.libpag.PAGView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiPaintLoadingViewTest {

    @Test
    public void loadingAnimationLoopsZoomedUntilStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PAGView pagView = new PAGView(activity);
        activity.setContentView(pagView);

        new AiPaintLoadingView().startAnim(activity, pagView);

        assertEquals("assets://ai_paint_generating.pag", pagView.getComposition().path);
        assertEquals(PAGScaleMode.Zoom, pagView.getScaleMode());
        assertEquals(-1, pagView.getRepeatCount());
        assertTrue(pagView.isPlaying());
    }
}
