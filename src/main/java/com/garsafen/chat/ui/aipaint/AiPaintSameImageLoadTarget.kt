/*
 * Glide target that puts the loaded bitmap into the activity's image view through its dataBinding
 * accessor, and does nothing when the load is cleared.
 */
package com.garsafen.chat.ui.aipaint

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// 图片加载完成后显示到页面
class AiPaintSameImageLoadTarget(private val activity: AiPaintSameImageActivity) :
        CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.dataBinding.ivImage.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
