/*
 * Binds each option's drawable resource and description into an icon-plus-label row. No child
 * click ids are registered, so taps arrive only as whole-row clicks.
 */
package com.garsafen.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubjoinOptionBean

/** The "+" panel's options (photo, text recognition, collect records). */
class ChatSubjoinOptionAdapter(data: MutableList<SubjoinOptionBean>) :
    BaseQuickAdapter<SubjoinOptionBean, BaseViewHolder>(R.layout.item_chat_subjoin_option, data) {
    override fun convert(holder: BaseViewHolder, item: SubjoinOptionBean) {
        holder.getView<ImageView>(R.id.iv_option_icon).setImageResource(item.iconResId)
        holder.setText(R.id.tv_option_name, item.description)
    }
}
