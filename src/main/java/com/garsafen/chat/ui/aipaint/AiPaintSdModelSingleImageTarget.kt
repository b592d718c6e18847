package com.garsafen.chat.ui.aipaint

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// 生成的图片加载完成后显示，进度到 99 时隐藏进度提示
class AiPaintSdModelSingleImageTarget(private val activity: AiPaintSdModelSingleImageActivity) :
        CustomTarget<Bitmap>() {
    /**
     * The hint is hidden and generating cleared only when progress is exactly 99 at load time.
     * Any other value leaves them as they are.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.dataBinding.ivImage.setImageBitmap(resource)
        activity.stopLoading()
        if (activity.progress == 99) {
            activity.dataBinding.tvWorksHint.visibility = View.GONE
            activity.generating = false
        }
    }
    
    /**
     * generating is cleared here too, only at progress 99.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        if (activity.progress == 99) {
            activity.generating = false
        }
    }
}
