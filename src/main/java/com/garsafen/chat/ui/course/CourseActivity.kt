/*
 * Course screen with one tab per course category over a ViewPager, plus a subscribe prompt whose
 * text or visibility follows the user's VIP type. initView requests the categories and observes
 * their LiveData. It also styles the selected tab's custom view in bold at 16 with its indicator
 * shown, while unselected tabs revert, and then checks the prompt. onResume checks the prompt
 * again, so a changed membership shows on return.
 */
package com.garsafen.chat.ui.course

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.logD
import com.garsafen.chat.R
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivityCourseBinding

import unnamed.ClickDispatcher
import unnamed.LiveDataObserver

class CourseActivity: BaseActivity<ActivityCourseBinding, CourseViewModel>() {

    companion object {
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, CourseActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        val lightMode = true
        ImmersionBar.with(this).statusBarDarkFont(lightMode).init()
        return R.layout.activity_course
    }

    override fun initView() {
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)
        mDataBinding.titleBar.title = ""
        mDataBinding.titleBar.showSubmitButton()

        mViewModel.getCourseCategoryList()
        mViewModel.categoryListLiveData.observe(this, LiveDataObserver(this))
        // autoRefresh true makes the tabs follow later changes to the pager's adapter, such as
        // categories arriving after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager, true)
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                logD(" " + tab.position)
                // Tabs without a custom view are left unstyled.
                tab.customView?.apply {
                    val textView = findViewById<TextView>(R.id.tv_name)
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    val indicator = findViewById<ImageView>(R.id.iv_indicator)
                    indicator.visibility = View.VISIBLE
                    textView.textSize = 16f
                    textView.setTextColor(this@CourseActivity.resources.getColor(R.color.tab_select_color))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    val textView = findViewById<TextView>(R.id.tv_name)
                    textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    val indicator = findViewById<ImageView>(R.id.iv_indicator)
                    indicator.visibility = View.INVISIBLE
                    textView.textSize = 14f
                    textView.setTextColor(this@CourseActivity.resources.getColor(R.color.theme_font_color))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mDataBinding.tvGoSubscribe.setOnClickListener(ClickDispatcher(this))
        refreshSubscribeState()
    }

    override fun onResume() {
        super.onResume()
        refreshSubscribeState()
    }

    /**
     * Decides the prompt in three steps. A missing user or a vipType below 1 shows the subscribe
     * text. Otherwise, a non-empty videoCoursePermissions list decides: a listed type hides the
     * prompt, and any other type shows the upgrade text. With no list, only type 8 hides it.
     * Example: vipType 3 with list [3, 8] hides the prompt; vipType 3 with an empty list shows the
     * upgrade text.
     */
    fun refreshSubscribeState() {
        val userType = GlobalConfig.getInstance.userBean?.vipType ?: 0
        if (userType < 1) {
            mDataBinding.tvGoSubscribe.text = getString(R.string.str_subscribe_vip_unlock_course)
            return
        }
        // orEmpty turns a missing config or list into an empty list, which falls through to the
        // fallback below.
        val allow = GlobalConfig.getInstance.configBean?.videoCoursePermissions.orEmpty()
        if (allow.isNotEmpty()) {
            val hasPermission = allow.contains(userType)
            if (hasPermission) {
                mDataBinding.tvGoSubscribe.visibility = View.GONE
            } else {
                mDataBinding.tvGoSubscribe.text = getString(R.string.str_subscribe_upgrade_vip_unlock_course)
            }
            return
        }
        when (userType) {
            8 -> {
                mDataBinding.tvGoSubscribe.visibility = View.GONE
            }
            else -> {
                mDataBinding.tvGoSubscribe.text = getString(R.string.str_subscribe_upgrade_vip_unlock_course)
            }
        }
    }
}
