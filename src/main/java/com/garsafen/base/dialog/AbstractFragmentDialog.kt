package com.garsafen.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import unnamed.BackPressKeyListener

/**
 * Base of the app's dialogs. The subclass names its layout (layoutId) and whether it is a data-binding
 * layout (isUseDataBinding; then mDataBinding holds the binding, otherwise it stays null), and wires
 * the views in initView. The back key closes the dialog only when isBackPressDismiss, after
 * onBackPressDismissBefore; a tap outside closes it only when isTouchOutsideDismiss.
 */
abstract class AbstractFragmentDialog<VB : ViewDataBinding>(
    val isBackPressDismiss: Boolean,
    private val isTouchOutsideDismiss: Boolean
) : DialogFragment() {
    var mDataBinding: VB? = null

    abstract val layoutId: Int

    abstract val isUseDataBinding: Boolean

    abstract fun initView()

    open fun onBackPressDismissBefore() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(isTouchOutsideDismiss)
        dialog.setOnKeyListener(BackPressKeyListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!isUseDataBinding) return inflater.inflate(layoutId, container, false)
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        mDataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialogFlag = true
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogFlag = false
    }

    fun disMissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        /** True while one of these dialogs is on screen. */
        var dialogFlag = false
            private set
    }
}
