/*
 * Applies LiveData values to the SD model fragment according to the constructor's kind. Kind 0
 * stores an Int as the picked style id. Kind 1 takes a list of description words, stops ivChange's
 * animation and shows the words. Any other kind takes a model bean that configures the form: size
 * options, default ratio, hint, length limit, cost, time and count fields, and the single-draw
 * cost on AiParamManger. It then builds one tab and one style page per category and links the tab
 * layout to the view pager.
 */
package unnamed

import android.os.Build
import android.text.InputFilter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ChatPageAdapter
import com.garsafen.chat.bean.AiPaintSdModelBean
import com.garsafen.chat.manager.AiParamManger
import com.garsafen.chat.ui.aipaint.AiPaintSDModelFragment
import com.garsafen.chat.ui.aipaint.AiPaintSdModelStyleFragment

class AiPaintSdModelObserver(val fragment:AiPaintSDModelFragment, private val kind:Int): Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // This is an unchecked cast, so a value of any other type throws
                // ClassCastException.
                val time = t as Int
                fragment.pickedStyleId = time
                return
            }

            1 -> {
                val array = t as List<com.garsafen.chat.bean.AiPaintStyleDescriptionWords>
                fragment.mDataBinding.ivChange.clearAnimation()
                fragment.showStyleDescriptionWords(array)
            }

            else -> {
                // A null bean leaves the fragment unchanged.
                val data = t as AiPaintSdModelBean?
                if (data != null) {
                    fragment.showPicSizeOptions(data.ratios)
                    val ratios = data.ratios
                    if (ratios != null) {
                        // The first ratio becomes the default width and height, and first() throws
                        // if the list is non-null but empty.
                        fragment.ratioHeight = ratios.first().height
                        fragment.ratioWidth = ratios.first().width
                    }
                    fragment.mDataBinding.etStyleDescription.setHint(data.placeHolder)
                    fragment.defaultHint = data.placeHolder
                    // A single LengthFilter replaces any filters the field already had and caps
                    // input at wordLimit characters.
                    val filters = Array<InputFilter?>(1) { InputFilter.LengthFilter(data.wordLimit) }
                    fragment.mDataBinding.etStyleDescription.setFilters(filters)
                    // The counter text comes from str_font_limit, with 0 characters used and
                    // wordLimit as the limit.
                    fragment.mDataBinding.tvFontLimit
                        .setText(fragment.getString(R.string.str_font_limit, 0, data.wordLimit))
                    fragment.maxDescriptionLength = data.wordLimit
                    fragment.mDataBinding.setAiPaintExpendIntegral(data.drawConsume)
                    fragment.unitPrice = data.drawConsume
                    fragment.timePerItem = data.predictTime
                    fragment.maxProductNum = data.maxNum
                    // Both updates are called only after the price, time and count fields above
                    // have been set.
                    fragment.updateNeedTime()
                    fragment.updateCreateButtonText()
                    AiParamManger.mDrawSingleExpendIntegral = data.singleConsume
                    val styleCategoryList = data.styleCategoryList
                    val titleList = ArrayList<String>()
                    val fragments = ArrayList<Fragment>()
                    titleList.clear()
                    if (styleCategoryList != null && styleCategoryList.isNotEmpty()) {
                        val iterator: Iterator<*> = styleCategoryList.iterator()

                        while (iterator.hasNext()) {
                            val bean: AiPaintSdModelBean.StyleCategory = iterator.next() as AiPaintSdModelBean.StyleCategory
                            // A category with a null name gets an empty title, so titles and
                            // fragments stay the same length and order.
                            var name = ""
                            bean.name?.let { name = it }
                            titleList.add(name)
                            fragments.add(AiPaintSdModelStyleFragment.getInstance(bean.id))
                        }
                    }

                    // Titles and fragments share an index, so tab i and page i belong to the same
                    // category; for example, three categories give three tabs and three pages.
                    val titles = titleList.toTypedArray<String>()
                    val count = titles.size

                    var index = 0
                    while (index < count) {
                        val item = titles[index]
                        val tab = fragment.mDataBinding.tabLayoutStyle.newTab().setText(item)
                        fragment.mDataBinding.tabLayoutStyle.addTab(tab)
                        ++index
                    }

                    fragment.mDataBinding.viewPageStyle.adapter = ChatPageAdapter(fragment.getChildFragmentManager(), 1, fragments, titles)
                    val tabCount = fragment.mDataBinding.tabLayoutStyle.tabCount
                    // Long-click is turned off on each tab view, and on API 26 and later its
                    // tooltip is cleared; a missing tab ends the loop.
                    for (tabIndex in 0 until tabCount) {
                        val tab: TabLayout.Tab? = fragment.mDataBinding.tabLayoutStyle.getTabAt(tabIndex)
                        if (tab != null) {
                            tab.view.setLongClickable(false)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                tab.view.setTooltipText(null)
                            }
                        } else {
                            break
                        }
                    }

                    // Passing false means the tab layout does not listen for later changes to the
                    // adapter's data.
                    fragment.mDataBinding.tabLayoutStyle.setupWithViewPager(fragment.mDataBinding.viewPageStyle, false)
                    return
                }

                return
            }
        }
    }

}
