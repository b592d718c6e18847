/*
 * Supplies tag text views for AutoWrapLayout, one per string in dataList, each inflated without a
 * parent and tagged with its position.
 */
package com.garsafen.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.garsafen.chat.R
import com.garsafen.chat.view.AutoWrapLayout

class AssistantTagAdapter(val content: Context, val dataList: List<String>) :
    AutoWrapLayout.WrapAdapter {

    // Item count is fixed when the adapter is created
    private val count = dataList.size

    override fun getItemCount(): Int {
        return count
    }

    /**
     * Positions outside 0 until count throw from the list lookup.
     */
    override fun onCreateTextView(position: Int): TextView {
        val tv = LayoutInflater.from(content).inflate(R.layout.view_assist_tag, null) as TextView
        tv.text = dataList[position]
        tv.tag = position
        return tv
    }

}
