/*
 * Glide target that draws the loaded bitmap into the four-in-one image view of the activity. When
 * the activity's progress is exactly 99, it ends the generating state, clears the selection and
 * rebuilds the grid so the cells are clickable again.
 */
package com.garsafen.chat.ui.aipaint

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garsafen.chat.R

class WrapImageTarget(private val activity: AiPaintFourInOneActivity) :
    CustomTarget<Bitmap>() {

    /**
     * Clears the image view. It also unlocks the grid when progress is 99.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        activity.mDataBinding.ivFourInOne.setImageDrawable(placeholder)
        val progress = activity.progress
        // Any progress other than 99 leaves the grid and flags as they are.
        if (progress == 99) {
            activity.isGenerating = false
            activity.selectedIndex = -1
            activity.buildSelectGrid()
        }
    }

    /**
     * Loading is stopped on every successful load, but the select hint and grid unlock only happen
     * when progress is 99.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.mDataBinding.ivFourInOne.setImageBitmap(resource)
        activity.stopLoading()
        val progress = activity.progress
        if (progress == 99) {
            activity.mDataBinding.tvWorksHint.text =
                activity.getString(R.string.str_ai_paint_select_your_satisfy)
            activity.isGenerating = false
            activity.selectedIndex = -1
            activity.buildSelectGrid()
        }
    }
}
