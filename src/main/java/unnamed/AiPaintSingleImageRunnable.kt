/*
 * Sizes the generated image or toggles the fold label, with kind choosing which. Both read values
 * that exist only after layout, so the results are correct only once the views have been measured.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.getScreenWidth
import com.garsafen.chat.databinding.ActivityAiPaintSingleImageBinding
import com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity

class AiPaintSingleImageRunnable(
    val target: AiPaintSingleImageActivity,
    val kind: Int
) : Runnable {

    /**
     * Kind 0 sizes the image view from the container and the image ratio; any other kind
     * shows the fold label only when the description has at least two lines.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val binding = target.mDataBinding as ActivityAiPaintSingleImageBinding
                // Both limits leave 16 dp on each side. Before layout, measuredHeight is 0, so
                // this height comes out negative.
                val containerMaxHeight = binding.flImgContainer.measuredHeight - dp2px(16) * 2
                val maxWidth = getScreenWidth() - dp2px(16) * 2
                var maxHeight = containerMaxHeight

                val ratioWidth = target.ratioWidth
                val ratioHeight = target.ratioHeight
                // At density 3 (16 dp = 48 px), a 1000 px container on a 1080 px screen gives
                // width 984. A landscape or square ratio then gives height 984, a portrait ratio
                // 904 - 96 = 808, and an unset 0:0 ratio keeps 904.
                if (ratioWidth != 0 || ratioHeight != 0) {
                    if (ratioWidth >= ratioHeight) {
                        maxHeight = maxWidth
                    } else {
                        maxHeight -= dp2px(16) * 2
                    }
                }
                val layoutParams = binding.ivImage.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = maxWidth
                layoutParams.height = maxHeight
                binding.ivImage.layoutParams = layoutParams
            }
            else -> {
                val binding = target.mDataBinding as ActivityAiPaintSingleImageBinding
                // lineCount is 0 until the text is laid out, and in that case the label is hidden
                // too.
                if (binding.tvDescription.lineCount < 2) {
                    binding.tvFold.visibility = View.GONE
                } else {
                    binding.tvFold.visibility = View.VISIBLE
                }
            }
        }
    }
}
