package unnamed

import android.view.View
import com.garsafen.chat.bean.RatioBean
import com.garsafen.chat.ui.aipaint.AiPaintSDModelFragment
import com.garsafen.chat.ui.aipaint.AiPaintWordsToImageFragment

/**
 * 比例选择 Item 点击监听（kind 0=SD模型，1=文生图）
 */
class RatioSelectClickListener private constructor(
    val kind: Int,
    val fragment: Any,
    val bean: RatioBean,
    val position: Int,
    val items: List<*>
) : View.OnClickListener {

    /**
     * The fragment type chosen at construction fixes kind, and onClick casts fragment back to that
     * type.
     */
    constructor(fragment: AiPaintSDModelFragment, bean: RatioBean, position: Int, items: List<*>)
            : this(0, fragment, bean, position, items)

    constructor(fragment: AiPaintWordsToImageFragment, bean: RatioBean, position: Int, items: List<*>)
            : this(1, fragment, bean, position, items)

    override fun onClick(v: View) {
        if (kind != 0) {
            val f = fragment as AiPaintWordsToImageFragment
            f.selectedRatioIndex = position
            f.selectedRatioSize = bean.height
            f.pendingCount = bean.width
            f.fillRatioOptions(items as List<RatioBean>)
        } else {
            val f = fragment as AiPaintSDModelFragment
            // Here bean.height goes to styleIndex, while kind 1 stores it in selectedRatioSize;
            // both store bean.width in pendingCount.
            f.selectedRatioIndex = position
            f.pendingCount = bean.width
            f.styleIndex = bean.height
            f.showPicSizeOptions(items as List<RatioBean>)
        }
    }
}
