/*
 * Runs an AI painting form with five parts: a row of size options, a set of style description
 * presets, a description box, an image-count stepper and a create button whose label shows
 * unitPrice × productNum. View-model LiveData and styleIdLiveData deliver data through
 * AiPaintSdModelObserver instances that receive this fragment. Clicks go to listener objects that
 * also receive it. The public fields hold the shared state: productNum, unitPrice and timePerItem
 * feed the button label and the queue estimate, and hasUserInput decides whether replacing the
 * description asks for confirmation first. onFragmentFirstVisible builds the initial rows, wires
 * the observers and listeners, then calls changeProductNum once so the stepper, time and label
 * match the current count.
 */
package com.garsafen.chat.ui.aipaint

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiPaintStyleDescriptionWords
import com.garsafen.chat.bean.RatioBean
import com.garsafen.chat.databinding.FragmentAiPaintSdModelBinding
import com.garsafen.chat.databinding.ItemAiPaintStyleDescriptionWordsOptionBinding
import com.garsafen.chat.dialog.CommonHintDialog
import com.garsafen.chat.manager.styleIdLiveData
import com.garsafen.chat.view.AutoLinearLayout
import com.garsafen.chat.view.roundedimageview.RoundedImageView
import unnamed.AiPaintSdModelObserver
import unnamed.ChatClickListener2
import unnamed.RatioSelectClickListener
import unnamed.SwitchTouchListener

class AiPaintSDModelFragment : BaseLazyFragment<FragmentAiPaintSdModelBinding, AiPaintViewModel>() {
    var ratioHeight = 0
    var styleDescription: String? = null
    var maxDescriptionLength: Int = 0
    var unitPrice = 0
    /**
     * Index into the list last passed to showPicSizeOptions; the option at this index is drawn
     * with a 2dp border.
     */
    var selectedRatioIndex = 0
    var productNum = 1
    var defaultHint: String? = null
    var hasUserInput = false // 用户是否已经输入内容
    val styleDescriptionWords = ArrayList<AiPaintStyleDescriptionWords>()
    var ratioWidth: Int = 0
    var selectedStyleId: Int = 0
    var timePerItem: Int = 0
    /**
     * Upper bound for the stepper; at this value the plus icon is dimmed and further increments
     * are ignored.
     */
    var maxProductNum: Int = 20
    /** The style picked in a style tab (styleIdLiveData). */
    var pickedStyleId = 0
    /**
     * Read-only aliases over the fields above; applyStyleDescription follows the same
     * confirm-before-overwrite rule as applyDescriptionWords.
     */
    val selectedStyle get() = pickedStyleId
    val selectedRatio get() = selectedRatioIndex
    val selectedModel get() = ratioHeight
    val integralCostPerImage get() = unitPrice
    fun applyStyleDescription(words: String?) = applyDescriptionWords(words)

    companion object {
        fun getInstance(): Fragment {
            return AiPaintSDModelFragment()
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_ai_paint_sd_model
    }

    /**
     * With unitPrice 10 and productNum 3, the label is formatted with 30.
     */
    fun updateCreateButtonText() {
        mDataBinding.aiCreateBtn.text = getString(
            R.string.str_ai_paint_expend_integral,
            unitPrice * productNum
        )
    }

    @SuppressLint("InflateParams")
    fun showPicSizeOptions(list: List<RatioBean>?) {
        if (list == null) return
        mDataBinding.llPicSizeOptions.removeAllViews()
        list.forEachIndexed { index, bean ->
            val itemView =
                layoutInflater.inflate(R.layout.item_pic_size_option, null) as RoundedImageView
            val params = LinearLayout.LayoutParams(57.dp2px(), 57.dp2px())
            // An empty or null imgUrl skips the Glide load, so the item shows only what its layout
            // provides.
            if (!bean.imgUrl.isNullOrEmpty())
                Glide.with(itemView.context).load(bean.imgUrl).into(itemView)
            itemView.apply {
                if (selectedRatioIndex == index) {
                    setBorderWidth(2f.dp2px())
                } else {
                    setBorderWidth(0f)
                }
                // The listener receives the bean, its index and the whole list, so it can update
                // the selection and rebuild the row.
                setOnClickListener(
                    RatioSelectClickListener(
                        this@AiPaintSDModelFragment,
                        bean,
                        index,
                        list
                    )
                )
            }
            // Every item except the first gets a 12dp gap on its left, so a list of n items spans
            // 57n + 12(n−1) dp.
            if (index > 0) params.leftMargin = 12f.dp2px().toInt()
            itemView.layoutParams = params
            mDataBinding.llPicSizeOptions.addView(itemView)
        }
    }

    fun showStyleDescriptionWords(list: List<AiPaintStyleDescriptionWords>?) {
        // Unlike showPicSizeOptions, a null or empty list keeps the previous words and views.
        if (list.isNullOrEmpty()) return
        styleDescriptionWords.clear()
        styleDescriptionWords.addAll(list)
        mDataBinding.alStyleDescriptionWords.removeAllViews()
        mDataBinding.alStyleDescriptionWords.setMaxSize(list.size, 1, 12, list.size, -1)
        mDataBinding.alStyleDescriptionWords.setAdapter(object : AutoLinearLayout.AutoAdapter {
            override fun createView(position: Int, curPosition: Int): View {
                val view = layoutInflater.inflate(
                    R.layout.item_ai_paint_style_description_words_option,
                    null
                )
                val itemDataBind =
                    DataBindingUtil.bind<ItemAiPaintStyleDescriptionWordsOptionBinding>(view)
                itemDataBind?.apply {
                    val bean = list[position]
                    this.bean = bean
                    // The item at curPosition is treated as chosen: it gets a border, its text
                    // goes through applyDescriptionWords (which may open a confirm dialog if the
                    // user has typed), and a tracking event is sent.
                    if (position == curPosition) {
                        ivImage.setBorderWidth(2.dp2px().toFloat())
                        applyDescriptionWords(bean.text)
                        TrackUtil.onEvent(
                            context,
                            "qianyan_paint", "paint_wst_msts_zpslt"
                        )
                    } else {
                        ivImage.setBorderWidth(0f)
                    }
                }
                return view
            }
        })
    }

    fun changeProductNum(reduce: Boolean) {
        var productNumTxt = mDataBinding.tvProductNum.text.toString()
        // The count is read back from the TextView, so the displayed text is the source of truth
        // for productNum.
        productNum = productNumTxt.toInt()
        if (reduce && productNum > 1) {
            productNum--
            mDataBinding.tvProductNum.text = productNum.toString()
        }
        if (!reduce && productNum < maxProductNum) {
            productNum++
            mDataBinding.tvProductNum.text = productNum.toString()
        }
        // Alpha is reset on every call, so both icons reflect the limits even when the click
        // changed nothing.
        if (productNum == 1) {
            mDataBinding.ivMinusProductNum.alpha = 0.5F
        } else {
            mDataBinding.ivMinusProductNum.alpha = 1.0F
        }
        if (productNum == maxProductNum) {
            mDataBinding.ivAddProductNum.alpha = 0.5F
        } else {
            mDataBinding.ivAddProductNum.alpha = 1.0F
        }
        updateNeedTime()
        updateCreateButtonText()
    }

    fun updateNeedTime() {
        try {
            // Any product of 60 or less shows 1; above that it rounds up to whole sixties, e.g. 3
            // × 25 = 75 gives 2, and 120 gives exactly 2.
            var totalTime: Int = productNum * timePerItem
            if (totalTime > 60) {
                totalTime = if (totalTime % 60 == 0) {
                    totalTime / 60
                } else {
                    1 + totalTime / 60
                }
            } else {
                totalTime = 1
            }
            mDataBinding.tvNeedTime.text = Html.fromHtml(
                "预计排队：<font color='#FFFFFF'>" + totalTime + "</font>分钟内"
            )
        } catch (e: Exception) {
            logE(e)
        }
    }


    override fun onFragmentFirstVisible() {
        val tempList = ArrayList<RatioBean>()
        // Five RatioBean(20, "", 20) entries with empty image URLs, so the row shows five unloaded
        // 57dp squares until the size config arrives.
        repeat(5) {
            tempList.add(RatioBean(20, "", 20))
        }
        showPicSizeOptions(tempList)

        val tempList2 = ArrayList<AiPaintStyleDescriptionWords>()
        repeat(5) {
            tempList2.add(AiPaintStyleDescriptionWords())
        }
        showStyleDescriptionWords(tempList2)

        mViewModel.getSdModelConfig().observe(this, AiPaintSdModelObserver(this, 2))
        mViewModel.getAiPaintSDModelStyleDescriptionWords().observe(
            this,
            AiPaintSdModelObserver(this, 1)
        )

        //描述
        mDataBinding.etStyleDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Fires for programmatic setText too, so setDescriptionText relies on resetting
            // hasUserInput afterwards.
            override fun afterTextChanged(s: Editable?) {
                mDataBinding.tvFontLimit.text = getString(
                    R.string.str_font_limit, s?.length ?: 0,
                    maxDescriptionLength
                )
                styleDescription = mDataBinding.etStyleDescription.text.toString()
                // Deleting the text does not clear the flag; only setDescriptionText resets it.
                if (!s.isNullOrEmpty()) hasUserInput = true
            }
        })
        mDataBinding.etStyleDescription.setOnTouchListener(SwitchTouchListener(this))

        //清空
        mDataBinding.tvClean.setOnClickListener(AiPaintSdModelClickListener(this, 0))

        mDataBinding.aiCreateBtn.setOnClickListener(AiPaintSdModelClickListener(this, 1))
        //换风格
        mDataBinding.rlChange.setOnClickListener(AiPaintSdModelClickListener(this, 2))
        //随机
        mDataBinding.tvRandomInput.setOnClickListener(AiPaintSdModelClickListener(this, 3))
        logD("fragmentTag: $mFragmentTag")

        //图片数量-
        mDataBinding.ivMinusProductNum.setOnClickListener(AiPaintSdModelClickListener(this, 4))
        //图片数量+
        mDataBinding.ivAddProductNum.setOnClickListener(AiPaintSdModelClickListener(this, 5))
        // Called with reduce = true, which lowers the count only when it is above 1, then sets
        // both stepper alphas, the queue time and the button label from that count.
        changeProductNum(true)

        mDataBinding.tvTitleProductNum.setOnClickListener(ChatClickListener2.BUBBLE_CLICK)

        styleIdLiveData.observe(this, AiPaintSdModelObserver(this, 0))
    }

    override fun onPause() {
        super.onPause()
        // Focus is dropped only when the box is empty, so a half-typed description keeps its
        // cursor.
        if (mDataBinding.etStyleDescription.text.toString().isNullOrEmpty()) {
            mDataBinding.etStyleDescription.clearFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-requests the completed count on every resume.
        mViewModel.getAiPaintCompleteNum()
        if (mDataBinding.etStyleDescription.text.toString().isNullOrEmpty() &&
            !defaultHint.isNullOrEmpty()
        ) {
            // The hint is restored only when both the box and defaultHint are non-empty-safe:
            // empty text and a non-empty defaultHint.
            mDataBinding.etStyleDescription.hint = defaultHint
        }
    }

    fun applyDescriptionWords(words: String?) {
        if (words.isNullOrEmpty()) return
        // Overwriting text the user typed needs a confirm; setDescriptionText runs only from the
        // sure button, and cancelling keeps the typed text.
        if (hasUserInput) {
            CommonHintDialog.show(
                activity,
                "温馨提示",
                "您已经输入了部分内容, 该操作将会覆盖您已经输入的内容" +"此操作无法恢复. 您确定吗?",
                null,
                "取消",
                "确定",
                false,
                btnSureListener = {
                    setDescriptionText(words)
                },
            )
        } else {
            setDescriptionText(words)
        }
    }

    fun setDescriptionText(words: String?) {
        try {
            mDataBinding.etStyleDescription.setText(words)
            // Places the cursor at the end of the new text, or at 0 for null.
            mDataBinding.etStyleDescription.setSelection(words?.length ?: 0)
        } catch (e: Exception) {
            logE(e)
        }
        // Must follow setText, whose afterTextChanged just set the flag to true for non-empty
        // text; text filled in from presets therefore never counts as user input.
        hasUserInput = false
    }
}
