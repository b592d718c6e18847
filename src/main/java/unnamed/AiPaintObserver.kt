/*
 * Drives the AI painting fragment's UI from LiveData updates, with the constructor's mode choosing
 * how each value is read. Mode 0 takes an upload result: it stops and hides the loading animation
 * and stores the image URL. Mode 1 takes a style and ratio configuration and writes options,
 * defaults, hint, word limit and point costs into the fragment and into AiParamManger. Any other
 * mode passes a word list to the fragment's style description and stops the refresh icon's
 * animation.
 */
package unnamed

import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Observer
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiPaintWordCreateImageBean
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.databinding.FragmentAiPaintWordsToImageBinding
import com.garsafen.chat.manager.AiParamManger
import com.garsafen.chat.ui.aipaint.AiPaintWordsToImageFragment

class AiPaintObserver(val fragment: AiPaintWordsToImageFragment,private val mode : Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {

        when (mode) {
            0 -> {
                // The cast is not nullable, so a null or differently typed value throws here.
                val bean = t as UploadFileResultBean
                fragment.mDataBinding.pagLoading.pause()
                fragment.mDataBinding.pagLoading.visibility = View.GONE
                fragment.pendingImagePath = bean.imageUrl
            }
            1 -> {
                //样式列表和比例展示
                val ratioStyleBean = (t as AiPaintWordCreateImageBean?) ?: return

                fragment.fillStyleOptions(ratioStyleBean.styles)
                fragment.fillRatioOptions(ratioStyleBean.ratios)
                ratioStyleBean.ratios?.let {
                    // The first ratio becomes the default size, so the ratio list must not be
                    // empty here.
                    fragment.ratioHeight = it.first().height
                    fragment.ratioWidth = it.first().width
                }
                fragment.mDataBinding.etStyleDescription.hint = ratioStyleBean.placeHolder
                fragment.hintText = ratioStyleBean.placeHolder
                // Assigning a new array drops any filters already set on the field and keeps just
                // this length limit.
                fragment.mDataBinding.etStyleDescription.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(ratioStyleBean.wordLimit))
                // The counter starts at zero typed characters out of wordLimit.
                fragment.mDataBinding.tvFontLimit.text = fragment.getString(R.string.str_font_limit, 0, ratioStyleBean.wordLimit)
                fragment.maxTextLength = ratioStyleBean.wordLimit
                fragment.mDataBinding.aiPaintExpendIntegral = ratioStyleBean.drawConsume
                fragment.styleCount = ratioStyleBean.drawConsume
                AiParamManger.mDrawSingleExpendIntegral = ratioStyleBean.singleConsume
                fragment.fillStyleDescriptionWords(null)
            }
            else -> {
                // the element type is whatever the fragment's list expects
                @Suppress("UNCHECKED_CAST")
                val beanList = t as List<Nothing>?
                fragment.mDataBinding.ivChange.clearAnimation()
                //设置风格描述
                fragment.fillStyleDescriptionWords(beanList)
            }
        }

    }

}
