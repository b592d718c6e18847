package com.garsafen.chat.utils

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

/** Small view animations of the chat screens. */
object AnimUtil {
    /** Shakes and scales [view] once ("tada"); [shakeFactor] scales the rotation. */
    fun tada(view: View, shakeFactor: Float): ObjectAnimator {
        val scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
            Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, .9f), Keyframe.ofFloat(.3f, 1.1f),
            Keyframe.ofFloat(.7f, 1.1f), Keyframe.ofFloat(1f, 1f))
        val scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, .9f), Keyframe.ofFloat(.3f, 1.1f),
            Keyframe.ofFloat(.7f, 1.1f), Keyframe.ofFloat(1f, 1f))
        val rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
            Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(.2f, -3 * shakeFactor),
            Keyframe.ofFloat(.4f, 3 * shakeFactor), Keyframe.ofFloat(.6f, -3 * shakeFactor),
            Keyframe.ofFloat(.8f, 3 * shakeFactor), Keyframe.ofFloat(1f, 0f))
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate).setDuration(1000)
    }

    /**
     * Turns [view] round [turns] times (-1: keep turning until the caller's clearAnimation);
     * [end] runs when it stops.
     */
    fun rotateAnim(view: View, turns: Int, end: (() -> Unit)? = null) {
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
        animation.duration = 500
        animation.repeatCount = if (turns < 0) Animation.INFINITE else turns - 1
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                end?.invoke()
            }
        })
        view.startAnimation(animation)
    }

    /** Turns the "+" triangle half round, each call the other way. */
    fun triangleViewAnim(view: View) {
        val to = if (view.rotation == 0f) 45f else 0f
        ObjectAnimator.ofFloat(view, View.ROTATION, view.rotation, to).setDuration(200).start()
    }

    /** Animates [view]'s height from [from] to [to] px (fold or expand a panel). */
    fun foldOrExpendAnim(view: View, from: Int, to: Int) {
        val animator = ValueAnimator.ofInt(from, to).setDuration(200)
        animator.addUpdateListener {
            view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
        }
        animator.start()
    }
}
