/*
 * Handles long presses on child views of chat list items. On the image view or the left or right
 * message text, it passes the view and position to chatFunction.itemOperate and returns true to
 * consume the event. Any other view returns false.
 */
package com.garsafen.chat.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.garsafen.chat.R

class ChatFunctionItemLongClickListener(
    private val chatFunction: ChatFunction
) : OnItemChildLongClickListener {

    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        when (view.id) {
            R.id.iv_img,
            R.id.tv_chat_content_left,
            R.id.tv_chat_content_right -> {
                chatFunction.itemOperate(view, position)
                return true
            }
        }
        return false
    }
}
