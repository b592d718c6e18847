package com.garsafen.chat.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.garsafen.chat.databinding.LoadingDialogLayoutBinding

/** A modal "please wait" dialog with one line of text; the caller dismisses it when its work ends. */
class DialogLoading(context: Context, private val text: String = "加载中...") : Dialog(context) {

    companion object {
        /** Shows the dialog over the activity; null when the activity is gone. */
        fun show(activity: Activity?, text: String = "加载中..."): DialogLoading? {
            if (activity == null || activity.isFinishing) return null
            return DialogLoading(activity, text).apply { show() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LoadingDialogLayoutBinding.inflate(layoutInflater)
        binding.tvLoading.text = text
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun disMissDialog() {
        if (isShowing) dismiss()
    }
}
