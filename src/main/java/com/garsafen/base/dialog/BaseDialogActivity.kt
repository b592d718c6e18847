package com.garsafen.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity shown as a dialog (give it a dialog theme) across the bottom of the screen. The
 * subclass sets its content in setDataBinding, then wires it in initView.
 */
abstract class BaseDialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBinding()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        initView()
    }

    abstract fun setDataBinding()

    abstract fun initView()
}
