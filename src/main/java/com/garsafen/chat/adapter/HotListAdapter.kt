/*
 * Shows a ranked list of strings as rows built with data binding, where each row's look depends on
 * its adapter position. The first three rows get their own icon drawable and their own gradient
 * colour pair. Every later row clears the icon background, shows its 1-based rank as text and uses
 * one shared colour pair. The binding is attached once when the holder is created, and convert
 * fetches it and updates it each time the row is bound.
 */
package com.garsafen.chat.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.base.utils.dp2px
import com.garsafen.chat.R
import com.garsafen.chat.databinding.HotListItemBinding

class HotListAdapter(dataList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.hot_list_item, dataList) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here is what lets getBinding in convert find it; without it every
        // safe call in convert would do nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = DataBindingUtil.getBinding<HotListItemBinding>(holder.itemView)
        when (holder.position) {
            0 -> {
                binding?.hotIcon?.setBackgroundResource(R.drawable.hot_list_icon1)
                // Rows are recycled, so the text must be cleared: a holder that showed "5" and is
                // reused at position 0 would otherwise keep that number.
                binding?.hotIcon?.text = ""
                binding?.llItem?.background =
                    createGradientDrawable(
                        resolveColor(R.color.search_list_item_1_star_color),
                        resolveColor(R.color.search_list_item_1_end_color)
                    )
            }
            1 -> {
                binding?.hotIcon?.setBackgroundResource(R.drawable.hot_list_icon2)
                binding?.hotIcon?.text = ""
                binding?.llItem?.background =
                    createGradientDrawable(
                        resolveColor(R.color.search_list_item_2_star_color),
                        resolveColor(R.color.search_list_item_2_end_color)
                    )
            }
            2 -> {
                binding?.hotIcon?.setBackgroundResource(R.drawable.hot_list_icon3)
                binding?.hotIcon?.text = ""
                binding?.llItem?.background =
                    createGradientDrawable(
                        resolveColor(R.color.search_list_item_3_star_color),
                        resolveColor(R.color.search_list_item_3_end_color)
                    )
            }
            else -> {
                // This replaces any medal drawable left on a recycled holder.
                binding?.hotIcon?.setBackgroundColor(Color.TRANSPARENT)
                // Position 4 shows "5", and position 3 (the first row here) shows "4".
                binding?.hotIcon?.text = "${holder.position + 1}"
                binding?.llItem?.background =
                    createGradientDrawable(
                        resolveColor(R.color.search_list_item_star_color),
                        resolveColor(R.color.search_list_item_end_color)
                    )
            }
        }

        binding?.title = item
        // This flushes the title now rather than on the next frame, so a recycled row never shows
        // the old title briefly.
        binding?.executePendingBindings()
    }

    /**
     * Colours are spread left to right in the order given, over a rectangle with a 15dp corner
     * radius converted to pixels by dp2px.
     */
    fun createGradientDrawable(@ColorInt vararg color: Int): GradientDrawable {
        //创建一个GradientDrawable，图形为矩形
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE

        //设置渐变颜色，由左至右渐变
        gradientDrawable.colors = color
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT

        //圆角,15dp圆角半径
        gradientDrawable.cornerRadius = dp2px(15.0f)

        return gradientDrawable
    }

    fun resolveColor(color: Int): Int {
        // Turns a colour resource id into an ARGB int through the adapter context's resources.
        return context.resources.getColor(color)
    }
}
