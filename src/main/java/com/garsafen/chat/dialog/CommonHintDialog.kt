/*
 * Shows a general-purpose hint dialog with configurable title, description, hint, button texts,
 * alignment and HTML rendering. show copies every argument into private fields before displaying
 * the dialog, and initView later pushes those fields into the data binding. Because the fields are
 * read only in initView, they must be set before the dialog's view is created, which show does by
 * assigning them before calling show on the fragment manager. The cancel callback is optional,
 * while the confirm callback is required.
 */
package com.garsafen.chat.dialog

import android.text.Html
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.garsafen.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogCommonHintBinding
import unnamed.HintDialogClickListener

/**
 * 自定义提示框
 */
class CommonHintDialog : AbstractFragmentDialog<DialogCommonHintBinding>(false, false) {
    companion object {
        /**
         * Only the activity and the confirm callback are required. Texts default to null, the
         * description is centred by default and is plain text unless useHtml is true.
         */
        fun show(activity: FragmentActivity?, title: String? = null, description: String? = null,
                 hint: String? = null, cancelBtnText:String? = null, sureBtnText:String? = null,
                 centered:Boolean = true,useHtml:Boolean = false,
                 btmCancelListener:(() -> Unit)? = null, btnSureListener: () -> Unit) {
            activity?.let {
                if (!it.isFinishing) {
                    val dialog = CommonHintDialog()
                    dialog.btnSureListener = btnSureListener
                    // May stay null, so the cancel listener must allow for no cancel callback.
                    dialog.btmCancelListener = btmCancelListener
                    dialog.title = title
                    dialog.description = description
                    dialog.hint = hint
                    dialog.centered = centered
                    dialog.useHtml = useHtml
                    dialog.cancelBtnText = cancelBtnText
                    dialog.sureBtnText = sureBtnText
                    dialog.show(it.supportFragmentManager, "commonHintDialog")
                }
            }
        }
    }

    private val layoutRes = R.layout.dialog_common_hint
    override val isUseDataBinding: Boolean = true
    override val layoutId: Int
        get() = layoutRes

    /**
     * These fields are read only in initView, which is why show assigns every one before
     * displaying.
     */
    private var centered = true
    private var title:String? = null
    private var hint:String? = null
    private var description:String? = null
    private var useHtml = false
    private var cancelBtnText:String? = null
    private var sureBtnText:String? = null

    var btnSureListener: () -> Unit = {}
    var btmCancelListener: (() -> Unit)? = null

    override fun initView() {
        mDataBinding?.let {
            // Both buttons share one listener type: index 0 is cancel and index 1 is confirm.
            it.tvCancelBtn.setOnClickListener(HintDialogClickListener(this, 0))
            it.tvOkBtn.setOnClickListener(HintDialogClickListener(this, 1))
            // These are layout binding variables, so how a null text is shown is left to the
            // layout.
            it.title = title
            it.hint = hint
            it.sureBtnText = sureBtnText
            it.cancelBtnText = cancelBtnText
            if (centered) {
                it.tvDescription.gravity = Gravity.CENTER
            } else {
                it.tvDescription.gravity = Gravity.LEFT
            }
            // With useHtml, the description is parsed as HTML markup; otherwise it is shown as the
            // raw string.
            if (useHtml) {
                it.tvDescription.text = Html.fromHtml(description)
            } else {
                it.tvDescription.text = description
            }
        }
    }

}
