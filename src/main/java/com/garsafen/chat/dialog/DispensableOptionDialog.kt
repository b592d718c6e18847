/*
 * show passes the option texts, an optional title, the preselected index and the result callback
 * to a new dialog. initView fills a vertical list with DispensableOptionAdapter and moves the
 * highlight on each row tap. It also keeps the chosen index in an IntRef that is handed to the ok
 * button's MultiActionClickListener. That holder carries the last tapped row, or selected if no
 * row was tapped.
 */
package com.garsafen.chat.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.adapter.DispensableOptionAdapter
import com.garsafen.chat.databinding.DialogDispensableOptionBinding
import kotlin.jvm.internal.Ref
import unnamed.MultiActionClickListener

/** Picks one option of an optional creator item; 确定 hands the chosen index to mOnResultListener. */
class DispensableOptionDialog : AbstractFragmentDialog<DialogDispensableOptionBinding>(true, true) {
    companion object {
        fun show(activity: FragmentActivity?, tags: List<String>, title: String?, selected: Int, onResult: (Int) -> Unit) {
            if (activity == null || activity.isFinishing) return
            val dialog = DispensableOptionDialog()
            dialog.tags = tags
            dialog.title = title
            dialog.selected = selected
            dialog.mOnResultListener = onResult
            dialog.show(activity.supportFragmentManager, "DispensableOptionDialog")
        }
    }

    override val layoutId: Int = R.layout.dialog_dispensable_option
    override val isUseDataBinding: Boolean = true
    var mOnResultListener: (Int) -> Unit = {}
    private var tags: List<String> = emptyList()
    private var title: String? = null
    private var selected = 0

    override fun initView() {
        // Without a binding there are no views to fill, so nothing is wired.
        val binding = mDataBinding ?: return
        // A null or empty title leaves the title text the layout already has.
        if (!title.isNullOrEmpty()) binding.tvTitle.text = title
        // A mutable holder shared by the row-click lambda and the ok listener, so both see the
        // latest choice. For example, selected 2 followed by a tap on row 0 leaves 0 in it.
        val selectPosition = Ref.IntRef().apply { element = selected }
        // The adapter gets its own mutable copy of tags.
        val adapter = DispensableOptionAdapter(tags.toMutableList())
        adapter.selectPosition = selected
        adapter.setOnItemClickListener { _, _, position ->
            selectPosition.element = position
            adapter.selectPosition = position
            // Rebinds every row, so both the previously selected row and the new one are redrawn.
            adapter.notifyDataSetChanged()
        }
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = adapter
        binding.tvOkBtn.setOnClickListener(MultiActionClickListener(this, selectPosition))
    }
}
