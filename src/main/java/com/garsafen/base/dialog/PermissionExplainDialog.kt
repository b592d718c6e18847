package com.garsafen.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.garsafen.base.R

/**
 * Says why a permission is needed before the system asks for it. Confirm closes the dialog and then
 * runs onConfirm, which makes the request; cancel only closes it.
 */
class PermissionExplainDialog : DialogFragment() {
    var title: String? = null
    var content: String? = null
    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance has lost its text and callback, so it closes instead of showing empty.
        if (savedInstanceState != null && onConfirm == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.base_dialog_permission_explain, container, false)
        view.findViewById<TextView>(R.id.tv_permission_title)!!.text = title
        view.findViewById<TextView>(R.id.tv_permission_content)!!.text = content
        view.findViewById<View>(R.id.tv_permission_cancel)!!.setOnClickListener { disMissDialog() }
        view.findViewById<View>(R.id.tv_permission_confirm)!!.setOnClickListener {
            disMissDialog()
            onConfirm?.invoke()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(resources.displayMetrics.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun disMissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        /** Does nothing for a null or finishing activity. */
        fun show(activity: FragmentActivity?, title: String, content: String, onConfirm: () -> Unit) {
            if (activity == null || activity.isFinishing) return
            val dialog = PermissionExplainDialog()
            dialog.title = title
            dialog.content = content
            dialog.onConfirm = onConfirm
            dialog.show(activity.supportFragmentManager, "PermissionExplainDialog")
        }
    }
}
