/*
 * Keyframe listener that shows a layer only while a float animation sits at exactly 1, and redraws
 * it when its visibility flips.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener{
    public final BaseLayer layer;
    public final FloatKeyframeAnimation animation;
    public LayerVisibilityListener(BaseLayer layer,
                                   FloatKeyframeAnimation animation) {

        this.layer = layer;
        this.animation = animation;
    }

    @Override
    public void onValueChanged() {
        // The comparison is exact, so a value such as 0.99 hides the layer.
        final boolean visible = animation.getFloatValue() == 1f;
            // Only a change in visibility triggers invalidateSelf, so repeated values cause no
            // redraw.
            if (visible != layer.visible) {
                layer.visible = visible;
                layer.lottieDrawable.invalidateSelf();
            }
    }
}
