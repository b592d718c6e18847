/*
 * Renders the conversation as a multi-type list keyed by each bean's chatType, and init maps the
 * four types to their layouts. convert performs full binds, and the payload overload handles
 * partial updates. Follow-up tips are built as child views of each answer row. Their taps go
 * through onTipWordClick to the listener set by setTipWorkClickListener.
 */
package com.garsafen.chat.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.ChatContentBean

/**
 * The chat list: item type = chatType (1 answer, 2 question, 3 picture, 4 no-free-times hint).
 * A text payload (the streamed answer so far) rebinds only the answer text. An answer's follow-up
 * tips show under it; a tapped one goes to the tip listener.
 */
class ChatHomeAdapter(data: MutableList<ChatContentBean>) :
    BaseMultiItemQuickAdapter<ChatContentBean, BaseViewHolder>(data) {
    /**
     * Stays null until the page registers a listener, and until then tip taps are dropped.
     */
    private var tipWordClickListener: ((String) -> Unit)? = null

    init {
        addItemType(1, R.layout.chat_item_chat_content_left)
        addItemType(2, R.layout.chat_item_chat_content_right)
        addItemType(3, R.layout.item_chat_img)
        addItemType(4, R.layout.chat_item_chat_content_no_free_times)
        // Taps on these views reach the page's child click listener with the row position. The ids
        // registered next go to the child long-click listener.
        addChildClickViewIds(R.id.tv_chat_content_left, R.id.tv_chat_content_right, R.id.fl_obtain_free_times,
            R.id.fl_right_copy, R.id.fl_left_play_voice, R.id.fl_right_play_voice, R.id.fl_interrupt,
            R.id.tv_open_vip, R.id.iv_img)
        addChildLongClickViewIds(R.id.tv_chat_content_left, R.id.tv_chat_content_right, R.id.iv_img)
    }

    fun setTipWorkClickListener(listener: (String) -> Unit) {
        tipWordClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ChatContentBean) {
        // Only selectStatus 1 marks the row. Both 0 and -1 clear the mark, which matters because
        // recycled rows keep their old state.
        holder.itemView.isSelected = item.selectStatus == 1
        when (holder.itemViewType) {
            1 -> {
                // An ellipsis shows only while the answer is loading and has no text yet. Once any
                // text exists, that text shows even if loading is still true.
                holder.setText(R.id.tv_chat_content_left, if (item.loading && item.answer.isNullOrEmpty()) "..." else item.answer)
                holder.setGone(R.id.fl_interrupt, !item.isStartLoading)
                // The voice button hides during both loading phases, and the interrupt button
                // shows only while more of the answer is coming.
                holder.setGone(R.id.fl_left_play_voice, item.loading || item.isStartLoading)
                holder.getView<View>(R.id.fl_left_play_voice).isSelected = item.playStatus == 1
                val tips = holder.getView<LinearLayout>(R.id.ll_tip_words)
                // A recycled row still holds the previous item's tip views, so they are cleared
                // before this item's tips are added.
                tips.removeAllViews()
                item.tipWords?.forEach { tip ->
                    val view = LayoutInflater.from(context).inflate(R.layout.chat_item_tip_word, tips, false) as TextView
                    view.text = tip
                    view.setOnClickListener { onTipWordClick(tip) }
                    tips.addView(view)
                }
            }
            2 -> {
                holder.setText(R.id.tv_chat_content_right, item.answer)
                holder.getView<View>(R.id.fl_right_play_voice).isSelected = item.playStatus == 1
            }
            3 -> item.imagePath?.let {
                GlideUtils.loadImageView(context, it, holder.getView<ImageView>(R.id.iv_img), R.mipmap.chat_icon_place_holder_small)
            }
            4 -> {
                // The hint is parsed as HTML, so markup in the answer renders as styled text. A
                // null answer gives an empty hint.
                holder.setText(R.id.tv_hint, Html.fromHtml(item.answer.orEmpty(), Html.FROM_HTML_MODE_LEGACY))
                holder.setGone(R.id.fl_obtain_free_times, !item.showLookVideoView)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChatContentBean, payloads: List<Any>) {
        // Only the last payload counts. A String replaces the answer text, while any other
        // payload, or no payload at all, triggers a full rebind.
        val text = payloads.lastOrNull() as? String ?: return convert(holder, item)
        if (holder.itemViewType == 1) holder.setText(R.id.tv_chat_content_left, text)
    }

    /** Tapping a follow-up tip sends it as a question. */
    fun onTipWordClick(tip: String) {
        tipWordClickListener?.invoke(tip)
    }
}
