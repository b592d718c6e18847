/*
 * Click listener that dismisses the image viewer popup passed to its constructor whenever the view
 * it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class ImageViewerDismissListener implements View.OnClickListener {

    public final ImageViewerPopupView popupView;

    public ImageViewerDismissListener(SmartGlideImageLoader smartGlideImageLoader, ImageViewerPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        popupView.dismiss();
    }
}
