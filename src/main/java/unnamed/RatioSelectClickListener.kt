/*
 * Handles a click on a ratio item by storing its index, width and height on the owning fragment,
 * then refilling that fragment's options from the same list. The constructor that was called fixes
 * which fragment type is used.
 */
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
     * An AiPaintSDModelFragment selects kind 0.
     */
    constructor(fragment: AiPaintSDModelFragment, bean: RatioBean, position: Int, items: List<*>)
            : this(0, fragment, bean, position, items)

    /**
     * An AiPaintWordsToImageFragment selects kind 1.
     */
    constructor(fragment: AiPaintWordsToImageFragment, bean: RatioBean, position: Int, items: List<*>)
            : this(1, fragment, bean, position, items)

    override fun onClick(v: View) {
        if (kind != 0) {
            val f = fragment as AiPaintWordsToImageFragment
            f.selectedRatioIndex = position
            f.ratioHeight = bean.height
            f.ratioWidth = bean.width
            // The unchecked cast assumes every element of items is a RatioBean.
            f.fillRatioOptions(items as List<RatioBean>)
        } else {
            val f = fragment as AiPaintSDModelFragment
            // ratioHeight is also what the fragment sends as the model type (selectedModel).
            f.selectedRatioIndex = position
            f.ratioWidth = bean.width
            f.ratioHeight = bean.height
            // The same list is passed back so the options are redrawn with the new selected index.
            f.showPicSizeOptions(items as List<RatioBean>)
        }
    }
}
