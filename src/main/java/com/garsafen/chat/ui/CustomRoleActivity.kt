/*
 * Lists custom roles through a lazily created PersonalAssistantAdapter and routes three buttons to
 * one listener class, told apart by the integers 0, 1 and 2. The role list is observed from the
 * view model again on every resume.
 */
package com.garsafen.chat.ui

import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.chat.R
import com.garsafen.chat.adapter.PersonalAssistantAdapter
import com.garsafen.chat.databinding.ActivityCustomRoleBinding
import com.garsafen.chat.viewmodel.CustomRoleViewModel
import unnamed.CustomRoleClickListener
import unnamed.LiveDataObserver

class CustomRoleActivity : BaseActivity<ActivityCustomRoleBinding, CustomRoleViewModel>() {
    val mAssistantAdapter: PersonalAssistantAdapter by lazy {
        PersonalAssistantAdapter()
    }
    /**
     * Both getters return the same adapter instance; this one casts it to a BaseQuickAdapter with
     * Any? items, which is not checked at runtime.
     */
    fun getAssistantAdapter() = mAssistantAdapter as com.chad.library.adapter.base.BaseQuickAdapter<Any?, *>
    fun getRoleAdapter() = mAssistantAdapter

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_custom_role
    }

    override fun initView() {
        mDataBinding.titleBar.apply {
            setTitle("自定义角色")
            setTitleTextColor(R.color.theme_font_color)
            setTitleBarBackgroundColor("#00151822")
        }
        mDataBinding.assistantRv.adapter = mAssistantAdapter

        mDataBinding.tvCustomRole.setOnClickListener(CustomRoleClickListener(this, 0))

        mDataBinding.searchView.setOnClickListener(CustomRoleClickListener(this, 1))

        mDataBinding.createRoleBtn.setOnClickListener(CustomRoleClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // Removing earlier observers first leaves exactly one observer from this owner after
        // repeated resumes, and the new observer receives the list's current value again.
        mViewModel!!.customRoleList.removeObservers(this)
        mViewModel!!.customRoleList.observe(this, LiveDataObserver(this))
    }
}
