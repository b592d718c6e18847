/*
 * Plays a PAG animation loaded from the app assets inside a caller-supplied PAGView, scaled with
 * Zoom, and keeps that view so cancel() can later pause it together with any animator stored in
 * anim.
 */
package com.garsafen.chat.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView

class AiPaintLoadingView {
    var anim: ValueAnimator? = null
    private var playingView: PAGView? = null

    fun cancel() {
        anim?.cancel()
        playingView?.pause()
    }


    fun startAnim(context: Context, pagView: PAGView) {
        val pagFile: PAGFile =
            PAGFile.Load(context.assets, "ai_paint_generating.pag")
        pagView.setComposition(pagFile)
        pagView.scaleMode = PAGScaleMode.Zoom
        pagView.repeatCount = -1

        // 开始动画
        playingView = pagView
        pagView.play()
    }

    companion object {
        val imageList = ArrayList<Bitmap>()
    }
}
