/*
 * Builds a horizontal RecyclerView in code and adds a PagerSnapHelper, so it settles on one
 * full-size image at a time. start flattens the albums into one URL list passed as an extra, and
 * onCreate reads that list back as the adapter's data.
 */
package com.garsafen.chat.ui.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.bean.AiAlbumBean

/** Pages through every image of the given album works, one image a page. */
class ViewImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the pager is empty.
        val urls = intent.getStringArrayListExtra(KEY_URLS) ?: arrayListOf()
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(list)
        // Layout id 0 is never inflated, because onCreateDefViewHolder makes each item an
        // ImageView that fills the parent.
        list.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(0, urls) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                return BaseViewHolder(image)
            }

            override fun convert(holder: BaseViewHolder, item: String) {
                // The cast holds because every holder comes from onCreateDefViewHolder above.
                Glide.with(holder.itemView).load(item).into(holder.itemView as ImageView)
            }
        }
        setContentView(list)
    }

    companion object {
        private const val KEY_URLS = "img_urls"

        fun start(context: Context?, albums: MutableList<AiAlbumBean>) {
            val urls = ArrayList<String>()
            // An album whose imageUrls is null adds its single imageUrl, so albums [a, b] and
            // null-with-c give [a, b, c] in album order.
            albums.forEach { urls.addAll(it.imageUrls ?: listOf(it.imageUrl)) }
            context?.startActivity(Intent(context, ViewImageActivity::class.java).putStringArrayListExtra(KEY_URLS, urls))
        }
    }
}
