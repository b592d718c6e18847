/*
 * Builds a two-page screen of custom roles: a TabLayout tied to a ViewPager, with one
 * CustomRoleFragment per tab title. initView() clears any previous tabs and fragments, creates the
 * fragments and the adapter, then switches each tab to the tab_custom_view layout and styles it
 * through tabSelect(). The selection listener registered earlier restyles tabs as the user
 * switches between them. tabSelect() is therefore the single place that decides how selected and
 * unselected tabs look.
 */
package com.garsafen.chat.ui

import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ChatPageAdapter
import com.garsafen.chat.databinding.ActivityCustomRoleNewBinding
import com.garsafen.chat.ui.customrole.CustomRoleFragment
import com.garsafen.chat.viewmodel.CustomRoleViewModel
import unnamed.ClickDispatcher

class CustomRoleNewActivity : BaseActivity<ActivityCustomRoleNewBinding, CustomRoleViewModel>() {
    /**
     * initView() fills this list and passes it to ChatPageAdapter, so its order must match the
     * titles array.
     */
    val fragments = mutableListOf<Fragment>()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_custom_role_new
    }

    override fun initView() {
        mDataBinding.titleBar.apply {
            setTitle("自定义角色")
            setTitleTextColor(R.color.theme_font_color)
            setTitleBarBackgroundColor("#00151822")
            getTitleView().typeface = Typeface.DEFAULT_BOLD
            getTitleView().textSize = 18f
        }
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager, true)
        mDataBinding.viewPager.offscreenPageLimit = 0

        //tab切换监听
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tabs without a custom view are skipped, so selection events fired while tabs are
            // still being added change nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    tabSelect(it, "", true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { tabSelect(it, "", false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val tab = arrayListOf("自定义角色", "收藏")
        tab.let {
            // Clearing first makes the build start from an empty fragment list and an empty tab
            // strip.
            fragments.clear()
            mDataBinding.tabLayout.removeAllTabs()
            mDataBinding.viewPager.removeAllViews()
            try {
                val tabs = arrayOfNulls<String>(it.size)
                it.forEachIndexed { index, title ->
                    tabs[index] = title
                    mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(title))
                    fragments.add(CustomRoleFragment.getInstance(title))
                }
                // With this behavior only the visible fragment reaches the resumed state; the
                // others stop at started.
                mDataBinding.viewPager.adapter =
                    ChatPageAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, tabs)
                // The loop stops at the first missing tab, and index 0 is styled as selected
                // because the listener could not style it before its custom view existed.
                for (index in 0 until mDataBinding.tabLayout.tabCount) {
                    if (mDataBinding.tabLayout.getTabAt(index) != null) {
                        val tabAt: TabLayout.Tab? = mDataBinding.tabLayout.getTabAt(index)
                        tabAt!!.view.isLongClickable = false
                        // View.tooltipText exists only from API 26, hence the version check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tabAt!!.view.tooltipText = null
                        //change  taps custom veiw
                        tabAt?.setCustomView(R.layout.tab_custom_view)
                        // The custom layout must contain tv_name and iv_indicator, which
                        // tabSelect() looks up by id.
                        if (tabAt?.customView != null) {
                            tabSelect(tabAt.customView!!, tabs[index], index == 0)
                        }
                    } else {
                        break
                    }
                }
            } catch (e: Exception) {
                // Any failure during the build is only logged, and the search click listener below
                // is still attached.
                e.logE()
            }
        }

        mDataBinding.searchView.setOnClickListener(ClickDispatcher(this))
    }

    fun tabSelect(view: View, title: String?, select: Boolean) {
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        // An empty or null title keeps the current text, which is how the listener restyles tabs
        // without renaming them. For example, tabSelect(v, "", false) only hides the indicator and
        // switches to 15sp and theme_font_color.
        if (!title.isNullOrEmpty()) {
            tvName.text = title
        }
        val ivIndicator = view.findViewById<ImageView>(R.id.iv_indicator)
        ivIndicator.visibility = View.INVISIBLE
        if (select) {
            ivIndicator.visibility = View.VISIBLE
            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvName.textSize = 16f
            tvName.setTextColor(resources.getColor(R.color.tab_select_color))
        } else {
            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            ivIndicator.visibility = View.INVISIBLE
            tvName.textSize = 15f
            tvName.setTextColor(resources.getColor(R.color.theme_font_color))
        }
    }
}
