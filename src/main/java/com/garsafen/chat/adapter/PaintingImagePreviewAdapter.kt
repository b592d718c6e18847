package com.garsafen.chat.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R

/** The painting preview grid: one image per URL; a tap on the image is a child click (opens the viewer). */
class PaintingImagePreviewAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.image_item_layout, list) {
    init {
        addChildClickViewIds(R.id.iv_image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.iv_image))
    }
}
