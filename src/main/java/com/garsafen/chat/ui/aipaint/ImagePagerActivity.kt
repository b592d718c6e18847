package com.garsafen.chat.ui.aipaint

import android.content.Context
import android.view.View
import com.garsafen.chat.bean.AiPaintParamsBean
import com.garsafen.chat.bean.AiPaintWorksSquareBean

/**
 * Opens a works-square picture: the tapped work is shown in SingleImage's draw-same mode (its
 * picture, prompt and the draw-same button), as the square's item listener does.
 */
object ImagePagerActivity {
    const val KEY_IMAGE_TASK_DETAIL = 1

    fun startActivity(
        context: Context?, list: List<AiPaintWorksSquareBean>, key: Int, theme: Int, showIndicator: Boolean,
        view: View?, resetLastPosition: Boolean = false, canDelete: Boolean = false, jumpToPage: Int = 0,
    ) {
        val bean = list.getOrNull(jumpToPage) ?: return
        val params = AiPaintParamsBean(null, 0, 0, 0, bean.imageUrl, bean.imageUrlHd)
        params.descriptionWords = bean.text
        params.squareId = bean.id
        params.hdId = bean.hdId
        AiPaintSingleImageActivity.start(context, params)
    }
}
