/*
 * State listener for the subsampling image view that only forwards center changes to the default
 * implementation; the loader given to the constructor is not kept.
 */
package unnamed;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class ImageStateListener extends SubsamplingScaleImageView.DefaultOnStateChangedListener{
    public ImageStateListener(SmartGlideImageLoader smartGlideImageLoader) {
        super();
    }

    @Override
    public void onCenterChanged(PointF newCenter, int origin) {
        super.onCenterChanged(newCenter, origin);
    }
}
