package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiAlbumImageBean
import com.garsafen.chat.databinding.AdapterItemAiAlbumUploadImageBinding

/** Step 2's photos: the image, its check state (uploading, passed, failed with the message) and delete. */
class AiAlbumUploadImageAdapter(data: MutableList<AiAlbumImageBean>) :
    BaseQuickAdapter<AiAlbumImageBean, BaseViewHolder>(R.layout.adapter_item_ai_album_upload_image, data) {

    init {
        addChildClickViewIds(R.id.tv_del)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<AdapterItemAiAlbumUploadImageBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AiAlbumImageBean) {
        val binding = DataBindingUtil.getBinding<AdapterItemAiAlbumUploadImageBinding>(holder.itemView) ?: return
        binding.bean = item
        binding.executePendingBindings()
        val path = item.imageLocalPath ?: item.imagePath
        if (!path.isNullOrEmpty()) Glide.with(binding.ivImage).load(path).into(binding.ivImage)
    }

    /** A check result (notifyItemChanged with the bean as payload) binds the item again. */
    override fun convert(holder: BaseViewHolder, item: AiAlbumImageBean, payloads: List<Any>) = convert(holder, item)
}
