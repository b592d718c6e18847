package com.garsafen.base.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/** The binding adapters the layouts' expressions use: clicks and Glide image loading. */
object CommonBindingAdapters {
    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    @BindingAdapter("loadCircleImage")
    fun loadCircleImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(view).load(url).transform(CircleCrop()).into(view)
    }

    /** Centre-cropped into the view as it is laid out (its size may wrap the picture). */
    @JvmStatic
    @BindingAdapter("loadWrapCenterCropImage")
    fun loadWrapCenterCropImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(view).load(url).transform(CenterCrop()).into(view)
    }
}
