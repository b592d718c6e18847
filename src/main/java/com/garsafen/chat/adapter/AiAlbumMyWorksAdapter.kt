/*
 * Binds the user's album works into a load-more list and tracks which rows are selected for batch
 * actions. The page turns edit mode on with setShowEdit and toggles every row with selectedAll or
 * cancelSelectedAll. It should read selectedIds before calling delSelected, because deleting
 * removes every selected row from the list.
 */
package com.garsafen.chat.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiAlbumBean

/** The user's album works: cover, name and image count; in edit mode each row shows its selection. */
class AiAlbumMyWorksAdapter(data: MutableList<AiAlbumBean>) :
    BaseQuickAdapter<AiAlbumBean, BaseViewHolder>(R.layout.adapter_item_ai_album_my_works, data), LoadMoreModule {

    /**
     * This is page-wide edit mode. Changing it rebinds nothing, so rows show the new mode only
     * after the caller refreshes the list.
     */
    private var showEdit = false

    init {
        addChildClickViewIds(R.id.ivShare, R.id.tv_look)
    }

    override fun convert(holder: BaseViewHolder, item: AiAlbumBean) {
        holder.setText(R.id.tv_name, item.name)
        val cover = holder.getView<ImageView>(R.id.iv_image)
        if (item.imageUrl.isNotEmpty()) Glide.with(cover).load(item.imageUrl).into(cover)
        // A row is in edit mode if either the page or the item itself is. In that mode the
        // selection mark shows and the share button hides.
        val edit = showEdit || item.isEditMode
        holder.getView<View>(R.id.cb_loader_select).visibility = if (edit) View.VISIBLE else View.GONE
        holder.setImageResource(R.id.cb_loader_select, if (item.isSelected) R.drawable.icon_radio_select else R.drawable.icon_radio_unselect)
        holder.getView<View>(R.id.ivShare).visibility = if (edit) View.GONE else View.VISIBLE
    }

    fun setShowEdit(showEdit: Boolean) {
        this.showEdit = showEdit
    }

    fun selectedAll() = setAllSelected(true)

    fun cancelSelectedAll() = setAllSelected(false)

    private fun setAllSelected(selected: Boolean) {
        data.forEach { it.isSelected = selected }
        notifyDataSetChanged()
    }

    /** Drops the deleted (selected) works from the list. */
    fun delSelected() {
        data.removeAll { it.isSelected }
        notifyDataSetChanged()
    }

    fun selectedIds(): List<Int> = data.filter { it.isSelected }.map { it.id }

    /**
     * Converts a data index to an adapter position. With one header, data item 0 is adapter
     * position 1.
     */
    fun refreshNotifyItemChanged(position: Int) = notifyItemChanged(position + headerLayoutCount)
}
