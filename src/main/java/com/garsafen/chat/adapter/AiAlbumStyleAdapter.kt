/*
 * Binds album templates into a list. The select mark, the status overlay and the select frame
 * report taps to the page as child clicks. The adapter only draws the selected and status values
 * and never changes them itself.
 */
package com.garsafen.chat.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiAlbumStyleBean

/** Album templates: cover, name and the select mark; a template with status other than 1 can't be picked. */
class AiAlbumStyleAdapter(data: MutableList<AiAlbumStyleBean>) :
    BaseQuickAdapter<AiAlbumStyleBean, BaseViewHolder>(R.layout.adapter_item_ai_album_style, data) {

    init {
        addChildClickViewIds(R.id.cb_loader_select, R.id.fl_status, R.id.fl_select)
    }

    override fun convert(holder: BaseViewHolder, item: AiAlbumStyleBean) {
        holder.setText(R.id.tv_name, item.name)
        val cover = holder.getView<ImageView>(R.id.iv_image)
        if (!item.coverUrl.isNullOrEmpty()) Glide.with(cover).load(item.coverUrl).into(cover)
        // selected is an Int flag: only 1 shows the chosen radio, and any other value shows the
        // empty one.
        holder.setImageResource(R.id.cb_loader_select, if (item.selected == 1) R.drawable.icon_radio_select else R.drawable.icon_radio_unselect)
        // The overlay covers any template whose status is not 1. For example, status 0 shows it
        // and status 1 hides it.
        holder.getView<View>(R.id.fl_status).visibility = if (item.status == 1) View.GONE else View.VISIBLE
    }
}
