package com.garsafen.chat.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.CourseBean

/** The course list; the copy button shows only to members who may see the courses. */
class CourseAdapter : BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_course) {
    private var vip = false

    init {
        addChildClickViewIds(R.id.tv_copy)
    }

    fun setVip(vip: Boolean) {
        this.vip = vip
    }

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<View>(R.id.tv_copy).visibility = if (vip) View.VISIBLE else View.GONE
    }
}
