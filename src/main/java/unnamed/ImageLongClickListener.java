/*
 * Long-click listener that forwards the press and its image position to the viewer's long-press
 * listener.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class ImageLongClickListener implements View.OnLongClickListener{
    public final ImageViewerPopupView viewer;
    public final int position;

    /**
     * The loader argument is not stored; only viewer and position are kept.
     */
    public ImageLongClickListener(SmartGlideImageLoader loader,
                                  ImageViewerPopupView viewer,
                                  int position) {
        this.viewer = viewer;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        viewer.longPressListener.onLongPressed(viewer, position);
        // Returning false reports the long click as not consumed to the Android view system.
        return false;
    }
}
