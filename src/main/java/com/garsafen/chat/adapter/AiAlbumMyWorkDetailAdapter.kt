/*
 * Feeds a list of image URLs to a Banner. Each page is a bare ImageView built in code that fills
 * the page, and Glide loads the URL into it. Null or empty URLs are skipped without starting a
 * load.
 */
package com.garsafen.chat.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsafen.base.utils.logE
import com.youth.banner.adapter.BannerAdapter

/** Banner pages of album images: one image per URL, shown whole. */
class AiAlbumMyWorkDetailAdapter(urls: List<String>) :
    BannerAdapter<String, AiAlbumMyWorkDetailAdapter.Holder>(urls) {

    class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * FIT_CENTER shows the whole image, letterboxed when its aspect ratio differs from the
         * page's.
         */
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return Holder(imageView)
    }

    override fun onBindView(holder: Holder, data: String?, position: Int, size: Int) {
        if (data.isNullOrEmpty()) return
        try {
            Glide.with(holder.imageView).load(data).into(holder.imageView)
        } catch (e: Exception) {
            // An error thrown at once by the load call, such as Glide refusing a destroyed
            // activity, is logged rather than crashing the banner.
            logE(e)
        }
    }
}
