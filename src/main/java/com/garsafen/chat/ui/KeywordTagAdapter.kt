package com.garsafen.chat.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.garsafen.chat.R
import com.garsafen.chat.bean.CreationsBean
import com.garsafen.chat.view.AutoWrapLayout

/** The painting page's keyword chips: one tag per keyword of the opened creation; a tap fills the prompt. */
class KeywordTagAdapter(
    activity: Activity,
    private val inflater: LayoutInflater,
    private val click: View.OnClickListener
) : AutoWrapLayout.WrapAdapter {
    private val keywords: List<String> =
        (activity.intent.getSerializableExtra("creations") as? CreationsBean)?.keywords.orEmpty()

    override fun getItemCount(): Int = keywords.size

    override fun onCreateTextView(index: Int): TextView {
        val tv = inflater.inflate(R.layout.view_assist_tag, null) as TextView
        tv.text = keywords[index]
        tv.setOnClickListener(click)
        return tv
    }
}
