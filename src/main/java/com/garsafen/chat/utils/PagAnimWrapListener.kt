package com.garsafen.chat.utils

import org.libpag.PAGView

/** A PAGViewListener whose callbacks do nothing; subclasses override the ones they need. */
open class PagAnimWrapListener : PAGView.PAGViewListener {
    override fun onAnimationStart(pagView: PAGView?) {}
    override fun onAnimationEnd(pagView: PAGView?) {}
    override fun onAnimationCancel(pagView: PAGView?) {}
    override fun onAnimationRepeat(pagView: PAGView?) {}
    override fun onAnimationUpdate(pagView: PAGView?) {}
}
