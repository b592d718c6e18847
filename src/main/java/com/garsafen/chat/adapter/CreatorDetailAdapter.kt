/*
 * Renders a creator form from a list of CreatorDetailBean rows, picking one of six layouts by each
 * row's itemType and filling that layout's data-binding with the row. Each holder gets a binding
 * when it is created, and convert then looks that binding up and sets it. For editable rows,
 * convert also attaches listeners that write typed text back into the same bean. Text rows (types
 * 3 to 5) keep sampleText and title equal to the field and set select when the text counts as
 * filled. The batch row (type 6) parses its field into count, so the beans in the list hold what
 * the user entered.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.text.InputFilter
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.CreatorDetailBean
import com.garsafen.chat.databinding.CreatorDetailItemContentBinding
import com.garsafen.chat.databinding.CreatorDetailItemCustomEditBinding
import com.garsafen.chat.databinding.CreatorDetailItemEditBinding
import com.garsafen.chat.databinding.CreatorDetailItemNumberEditBinding
import com.garsafen.chat.databinding.CreatorDetailItemTitleBinding
import com.garsafen.chat.databinding.CreatorDetailItemVipBatchBinding
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import unnamed.ScrollTouchListener

class CreatorDetailAdapter(data: MutableList<CreatorDetailBean>) : BaseMultiItemQuickAdapter<CreatorDetailBean, BaseViewHolder>(data) {

    init {
        // Maps each itemType value to its layout, and convert switches on the same numbers; a bean
        // whose itemType is not 1 to 6 has no layout registered here.
        addItemType(1, R.layout.creator_detail_item_title)
        addItemType(2, R.layout.creator_detail_item_content)
        addItemType(3, R.layout.creator_detail_item_edit)
        addItemType(4, R.layout.creator_detail_item_custom_edit)
        addItemType(5, R.layout.creator_detail_item_number_edit)
        addItemType(6, R.layout.creator_detail_item_vip_batch)
    }

    companion object {
        /**
         * Fallback count stored when the batch field cannot be parsed as an Int.
         */
        const val ZERO = 0
    }

    // True when the text is empty or consists only of zeros
    private fun isZero(s: String): Boolean {
        // Whole-string match, so "000" gives true and "010" gives false.
        val pattern: Pattern = Pattern.compile("[0]*")
        return pattern.matcher(s).matches()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)
        // RecyclerView will not hand this holder to another position, so the listeners that
        // convert attaches stay with the view that was bound to that item.
        viewHolder.setIsRecyclable(false)
        // Creates the data-binding now so that DataBindingUtil.getBinding in convert finds it;
        // without it getBinding returns null and the run blocks are skipped.
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: CreatorDetailBean) {
        when (item.itemType) {
            1 -> {
                DataBindingUtil.getBinding<CreatorDetailItemTitleBinding>(holder.itemView)?.run {
                    bean = item

                    // Applies the new bean at once rather than on the next frame, so the row shows
                    // its data before it is measured.
                    executePendingBindings()
                }
            }

            2 -> {
                DataBindingUtil.getBinding<CreatorDetailItemContentBinding>(holder.itemView)?.run {
                    bean = item

                    executePendingBindings()
                }
            }

            3 -> {
                DataBindingUtil.getBinding<CreatorDetailItemEditBinding>(holder.itemView)?.run {
                    bean = item

                    editTextTv.doAfterTextChanged {
                        item.sampleText = editTextTv.text.toString()
                        item.title = editTextTv.text.toString()
                        // A field holding only spaces leaves select false even though title is
                        // set.
                        item.select = item.title.toString().isNotBlank()
                    }

                    val mDownX = Ref.FloatRef()

                    // Each edit row gets its own fresh FloatRef, so touch state is not shared
                    // between rows.
                    editTextTv.setOnTouchListener(ScrollTouchListener(mDownX, this@run))

                    executePendingBindings()
                }
            }

            4 -> {
                DataBindingUtil.getBinding<CreatorDetailItemCustomEditBinding>(holder.itemView)?.run {
                    bean = item

                    // Replaces any filters already on the field, so typing stops at customTagLimit
                    // characters.
                    editTextTv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(item.customTagLimit))

                    editTextTv.doAfterTextChanged {
                        item.sampleText = editTextTv.text.toString()
                        item.title = editTextTv.text.toString()
                        item.select = item.title.toString().isNotBlank()
                    }

                    executePendingBindings()
                }
            }

            5 -> {
                DataBindingUtil.getBinding<CreatorDetailItemNumberEditBinding>(holder.itemView)?.run {
                    bean = item

                    editTextTv.doAfterTextChanged {
                        item.sampleText = editTextTv.text.toString()
                        item.title = editTextTv.text.toString()
                        val title = item.title.toString()
                        // Number rows count as filled only if they are non-blank and not all
                        // zeros: "0" and "00" give false, while "05" gives true.
                        item.select = when {
                            isZero(title) -> false
                            else -> title.isNotBlank()
                        }
                    }
                    val mDownX = Ref.FloatRef()
                    editTextTv.setOnTouchListener(ScrollTouchListener(mDownX, this@run))

                    executePendingBindings()
                }
            }

            6 -> {
                DataBindingUtil.getBinding<CreatorDetailItemVipBatchBinding>(holder.itemView)?.run {
                    bean = item

                    editTextTv.doAfterTextChanged {
                        try {
                            // Text such as "abc", an empty field, or a value beyond Int range
                            // throws, so count falls back to ZERO.
                            item.count = editTextTv.text.toString().toInt()
                        } catch (e: Exception) {
                            item.count = ZERO
                        }
                    }

                    executePendingBindings()
                }
            }
        }
    }
}
