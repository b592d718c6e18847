/*
 * Reacts to the soft keyboard opening or closing on the chat screen, and does nothing while
 * chatFunction is paused. On opening, it scrolls a non-empty list to its end, or shifts an empty
 * list past its header. On closing, it hides a navigation bar view that it looks up by resource
 * name.
 */
package com.garsafen.chat.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class KeyboardToggleListener(
    private val chatFunction: ChatFunction
) : Function1<Boolean, Unit> {
    override fun invoke(isOpen: Boolean) {
        if (chatFunction.paused) {
            return
        }
        if (isOpen) {
            // With no messages there is nothing to scroll to, so the header case below applies
            // instead.
            if (chatFunction.mDataList.size > 0) {
                chatFunction.smoothScrollToEnd()
                return
            }
            val headerView = chatFunction.mAdapter.headerLayout
            if (headerView != null) {
                val napiChatList: RecyclerView = chatFunction.mRecyclerView
                // The cast requires the RecyclerView to use a LinearLayoutManager.
                val napiLayoutManager = napiChatList.layoutManager as LinearLayoutManager
                // The top of position 0 is placed at minus the header's measured height. For
                // example, a 300 px header ends 300 px above the list's top.
                napiLayoutManager.scrollToPositionWithOffset(0, -headerView.getMeasuredHeight())
                return
            }
            return
        }
        val activity = chatFunction.activity
        if (activity != null) {
            // The id is resolved by name at runtime, and the view is hidden only if the decor view
            // contains it.
            val resId = activity.resources.getIdentifier("immersion_navigation_bar_view", "id", activity.packageName)
            val view = activity.getWindow().getDecorView().findViewById<View>(resId)
            if (view != null) {
                view.visibility = View.GONE
            }
        }
    }
}
