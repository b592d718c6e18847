/*
 * Binds price products through data binding and runs one shared one-second refresh for their
 * countdowns. The first bind of an item with time left starts the timer. Each tick redraws the
 * whole list until no item has time left, and then the timer stops itself.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.PriceTagsBean
import com.garsafen.chat.databinding.ChatPayItemLayoutBinding

/** The products of the subscribe page; each item shows its offer time left, refreshed every second. */
class ChatSubscribePayAdapter(data: MutableList<PriceTagsBean>) :
    BaseQuickAdapter<PriceTagsBean, BaseViewHolder>(R.layout.chat_pay_item_layout, data) {

    /**
     * Null while no refresh runs. Only one timer can exist, because convert starts one only when
     * this is null.
     */
    private var timer: CountDownTimer? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PriceTagsBean) {
        val bind: ChatPayItemLayoutBinding? = DataBindingUtil.getBinding(holder.itemView)
        bind?.run {
            setBean(item)
            setIsSelected(item.selected)
            setIsShowMark(!item.headerImage.isNullOrEmpty())
            setCountDown(item.countDown)
            setIndex(item.mIndex)
            setTime(item.getContDownStr)
            executePendingBindings()
        }
        if (timer == null && item.getContDownInt > 0) startTimer()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun startTimer() {
        // With Long.MAX_VALUE as the duration the count never ends in practice, so stopping relies
        // on canCleTimer rather than onFinish.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick reruns convert for every row, which reads getContDownStr again. A
                // later bind with time left can start the timer again.
                if (data.none { it.getContDownInt > 0 }) canCleTimer() else notifyDataSetChanged()
            }

            override fun onFinish() {}
        }.start()
    }

    /** Stops the per-second refresh (the page calls it when it closes). */
    fun canCleTimer() {
        timer?.cancel()
        timer = null
    }
}
