/*
 * Abstract keyframe animation whose keyframe values and animated output share one type T; the
 * keyframe list goes straight to BaseKeyframeAnimation.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class KeyframeAnimationBase<T>
        extends BaseKeyframeAnimation<T, T> {

    public KeyframeAnimationBase(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
