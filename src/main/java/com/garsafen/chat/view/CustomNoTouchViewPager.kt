package com.garsafen.chat.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager that pages only from code (its tabs): swipes are not taken. */
class CustomNoTouchViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    /** Switching pages jumps straight to the page instead of scrolling over the ones between. */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
