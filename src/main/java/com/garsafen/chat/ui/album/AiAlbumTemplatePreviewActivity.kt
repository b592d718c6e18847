/*
 * Shows the URL list passed in the intent as a two-column image grid. start stores the URLs under
 * KEY_URLS, initView copies them into imgUrls before the adapter is attached, and item taps go to
 * a ListenerDispatcher.
 */
package com.garsafen.chat.ui.album

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.base.BaseActivity
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityAiAlbumTemplePreviewBinding
import unnamed.ListenerDispatcher

/** A template's sample images in a grid; tapping one opens it in the image viewer. */
class AiAlbumTemplatePreviewActivity : BaseActivity<ActivityAiAlbumTemplePreviewBinding, AiAlbumViewModel>() {

    /**
     * Declared before adapter because the adapter's initializer takes this list as its data; in
     * the other order the list would be read before it was set.
     */
    val imgUrls = arrayListOf<String>()
    val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_item_ai_album_template_preview, imgUrls) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val image = holder.getView<ImageView>(R.id.iv_image)
            Glide.with(image).load(item).into(image)
        }
    }

    override fun getLayoutId() = R.layout.activity_ai_album_temple_preview

    override fun initView() {
        // With no extra under KEY_URLS the grid stays empty.
        intent.getStringArrayListExtra(KEY_URLS)?.let { imgUrls.addAll(it) }
        val list = findViewById<RecyclerView>(R.id.recycle_view)
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = adapter
        adapter.setOnItemClickListener(ListenerDispatcher(this))
    }

    companion object {
        private const val KEY_URLS = "img_urls"

        /**
         * A null context starts nothing.
         */
        fun start(context: Context?, urls: ArrayList<String>) {
            context?.startActivity(Intent(context, AiAlbumTemplatePreviewActivity::class.java).putStringArrayListExtra(KEY_URLS, urls))
        }
    }
}
