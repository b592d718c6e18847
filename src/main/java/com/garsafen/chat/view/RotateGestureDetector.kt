/*
 * Turns two-finger touch movement into rotation steps. On each move it takes the slope of the line
 * through pointers 0 and 1, converts that slope and the previous one to degrees with atan, and
 * reports the difference to the listener with the midpoint of the two pointers. Pointer down and
 * up events only reset the stored slope, so adding or lifting a finger does not count as a turn.
 */
package com.garsafen.chat.view

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import kotlin.math.abs
import kotlin.math.atan

/**
 * 旋转手势
 */
class RotateGestureDetector(
    private val listener: OnRotateListener
) {
    private var previousSlope = 0f
    private var currentSlope = 0f
    /**
     * Pointer coordinates are set only by calculateSlope; onRotate uses them for the pivot
     * midpoint.
     */
    private var firstY = 0f
    private var firstX = 0f
    private var secondX = 0f
    private var secondY = 0f

    fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            // With exactly two pointers, or when a lift leaves two or more, rebase the slope so the
            // next move measures from this finger layout.
            ACTION_POINTER_DOWN, ACTION_POINTER_UP -> {
                if (event.pointerCount == 2) {
                    previousSlope = calculateSlope(event)
                } else if (event.actionMasked == ACTION_POINTER_UP && event.pointerCount > 2) {
                    previousSlope = calculateRemainingSlope(event)
                }
            }
            ACTION_MOVE -> {
                if (event.pointerCount > 1) {
                    currentSlope = calculateSlope(event)
                    val angle = (Math.toDegrees(atan(currentSlope.toDouble())) - Math.toDegrees(atan(previousSlope.toDouble())))
                    // Each atan result lies between -90 and 90, so a line passing vertical flips
                    // sign. For example, slopes 10 then -10 give 84.3 then -84.3, a difference of
                    // -168.6, which is dropped.
                    if (abs(angle) <= 120.0) {
                        listener.onRotate(angle.toFloat(), (firstX + secondX) / 2, (firstY + secondY) / 2)
                    }
                    // The slope is stored even when the angle is dropped, so the next move
                    // measures from here.
                    previousSlope = currentSlope
                }
            }
            else -> {}
        }
    }

    private fun calculateSlope(event: MotionEvent): Float {
        firstX = event.getX(0)
        firstY = event.getY(0)
        secondX = event.getX(1)
        secondY = event.getY(1)
        return (secondY - firstY) / (secondX - firstX)
    }

    private fun calculateRemainingSlope(event: MotionEvent): Float {
        val skip = event.actionIndex
        // Picks the first two pointers that are not lifting. Skipping 0 gives 1 and 2, skipping 1
        // gives 0 and 2, and skipping 2 or later gives 0 and 1.
        val a = if (skip == 0) 1 else 0
        val b = if (skip <= 1) 2 else 1
        return (event.getY(b) - event.getY(a)) / (event.getX(b) - event.getX(a))
    }

    companion object
}
