/*
 * A LottieAnimationView with the IRoundedView rounded-corner behaviour. Corner settings come from
 * XML attributes when present, and every draw call wraps the animation frame between the
 * interface's before and after hooks.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.garsafen.base.view.rounded.IRoundedView
import com.garsafen.base.view.rounded.RoundedViewConfig
import kotlin.jvm.JvmOverloads

open class RoundedLottieView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr), IRoundedView {
    override var _config = RoundedViewConfig()
    override var _temporarilyConfig: RoundedViewConfig? = null

    init {
        attrs?.let {
            initRoundedRadius(context, it)
        }
    }

    /**
     * Keeping super.draw between the two hooks lets them act on each animation frame as it is
     * drawn.
     */
    override fun draw(canvas: Canvas) {
        onDrawBefore(canvas)
        super.draw(canvas)
        onDrawAfter(canvas)
    }
}
