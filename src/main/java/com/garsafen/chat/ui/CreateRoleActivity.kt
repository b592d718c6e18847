/*
 * Shows a form for creating a chat role, prefilled from a CategoryBean that start() packs into the
 * intent as a Serializable extra. initView() copies the bean into the public fields and the two
 * edit fields, then attaches listener objects that receive this activity. navigateToChat() is the
 * exit path: it fills in a missing question, hands the bean and a type to ChatActivity and closes
 * this screen.
 */
package com.garsafen.chat.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivityCreateRoleBinding
import com.garsafen.chat.viewmodel.CreateRoleViewModel
import kotlin.jvm.internal.Ref
import unnamed.CreateRoleClickListener
import unnamed.CreateRoleTouchListener
import unnamed.FocusHintListener

class CreateRoleActivity : BaseActivity<ActivityCreateRoleBinding, CreateRoleViewModel>() {
    @JvmField
    var roleId = 0
    @JvmField
    var category: CategoryBean? = null
    @JvmField
    var title = ""
    @JvmField
    var question = ""


    companion object {
        const val PARAM_BEAN = "param_bean"

        fun start(context: Context?, bean: CategoryBean?) {
            // A null context makes the call a silent no-op, while a null bean is still stored
            // under PARAM_BEAN and reads back as null.
            context ?: return
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable(PARAM_BEAN, bean)
            intent.putExtras(bundle)
            intent.setClass(context, CreateRoleActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_create_role
    }

    override fun initView() {
        // Without the extra the cast yields null, the let block is skipped and both edit fields
        // stay empty.
        category = intent.getSerializableExtra(PARAM_BEAN) as CategoryBean?
        category?.let {
            roleId = it.id
            title = it.title.toString()
            question = it.question.toString()
            mDataBinding.editName.setText(title)
            mDataBinding.editDes.setText(question)
        }
        mDataBinding.titleBar.apply {
            setTitle("创建角色")
            setTitleTextColor(R.color.theme_font_color)
            setTitleBarBackgroundColor("#00151822")
        }
        mDataBinding.chatBtn.setOnClickListener(CreateRoleClickListener(this@CreateRoleActivity, 0))
        mDataBinding.tvCopy.setOnClickListener(CreateRoleClickListener(this@CreateRoleActivity, 1))
        mDataBinding.editDes.onFocusChangeListener = FocusHintListener(this@CreateRoleActivity)
        val tabFigureName = GlobalConfig.getInstance.configBean?.tabFigureName
        mDataBinding.roleTitle.text = getString(R.string.create_role_title)
        // Each edit field gets its own FloatRef, so the two touch listeners never share one
        // mutable float.
        val startYEditDes = Ref.FloatRef()
        mDataBinding.editDes.setOnTouchListener(CreateRoleTouchListener(startYEditDes, this@CreateRoleActivity, 1))

        val startYEditName = Ref.FloatRef()
        mDataBinding.editName.setOnTouchListener(CreateRoleTouchListener(startYEditName, this@CreateRoleActivity, 0))
    }

    fun navigateToChat(bean: CategoryBean?, type: Int, question: String) {
        val intent = Intent()
        val bundle = Bundle()
        if (bean?.question.isNullOrEmpty() && bean != null) { // 问题字段，为空则赋值
            // The caller's bean object is changed in place, so it also carries the question
            // afterwards.
            bean.question = question
        }
        bundle.putSerializable("assistant", bean)
        bundle.putInt("type", type)
        intent.putExtras(bundle)
        intent.setClass(this@CreateRoleActivity, ChatActivity::class.java)
        startActivity(intent)
        // Finishing right after the launch removes this form from the back stack, so leaving the
        // chat does not return here.
        finish()
    }
}
