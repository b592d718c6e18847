package com.garsafen.chat.view

/** Told by RotateGestureDetector how many degrees two fingers turned since the last move, and about which point. */
interface OnRotateListener {
    fun onRotate(degrees: Float, focusX: Float, focusY: Float)
}
