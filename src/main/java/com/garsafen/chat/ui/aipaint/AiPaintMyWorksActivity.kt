/*
 * Shows the user's works in two pager tabs, composite and single, each backed by
 * AiPaintMyWorksFragment built with a type string and an index. The screen opens on the tab given
 * by the key_tab_position extra. Tabs get a custom view styled by tabSelect. The title bar's
 * submit button label is kept per tab in tabSubmitTexts and restored whenever a tab is selected.
 * The submit click handler receives the activity itself, whose public fields expose that state.
 */
package com.garsafen.chat.ui.aipaint

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ChatPageAdapter
import com.garsafen.chat.databinding.ActivityAiPaintMyWorksBinding

class AiPaintMyWorksActivity : BaseActivity<ActivityAiPaintMyWorksBinding, BaseViewModel<*>>() {
    /**
     * Index of the current tab, updated by the tab listener. It is public, so code given this
     * activity can read which page is showing.
     */
    var selectedTabPosition = 0
    private var initialTabPosition = 0
    /**
     * Maps tab index to the submit button label. It is seeded with 管理 for both tabs during setup
     * and read back on each selection, so each tab keeps its own label.
     */
    var tabSubmitTexts = HashMap<Int, String>(2)
    var mDelManagerLiveData = MutableLiveData<HashMap<Int, String>>()
    companion object {
        fun start(context: Context?, tabPosition: Int) {
            context?.startActivity(Intent(context, AiPaintMyWorksActivity::class.java).putExtra("key_tab_position", tabPosition))
        }
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).init()
        return R.layout.activity_ai_paint_my_works
    }

    override fun initView() {
        mDataBinding!!.titleBar.also {
            it.setTitleBarBackgroundColor("#00151822")
            it.setTitleTextColor(R.color.white)
            it.setTitle("我的作品")
            it.setBackImageView(R.mipmap.icon_back_white)
            it.showSubmitButton()
            it.setSubmitButtonText("管理")
            it.setSubmitTextColor(Color.parseColor("#CCFFFFFF"))
            it.setSubmitOnClick(unnamed.ClickDispatcher(this)) // kind 7: toggles 管理/取消, then posts
        }
        // Defaults to 0 when the extra is missing. It is applied only at the end of setup, after
        // the adapter and tab views exist.
        initialTabPosition = intent.getIntExtra("key_tab_position", 0)

        //切换
        mDataBinding!!.tabLayout.setupWithViewPager(mDataBinding!!.viewPager, true)
        mDataBinding!!.viewPager.offscreenPageLimit = 0
        mDataBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view: View? = tab.customView
                if (view != null) {
                    // An empty name keeps the tab's current label.
                    tabSelect(view, "", true)
                }
                selectedTabPosition = tab.position
                // Sets null text if the map has no entry for this position.
                mDataBinding!!.titleBar.submitButtonText.text = tabSubmitTexts.get(selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view: View? = tab.customView
                if (view != null) {
                    tabSelect(view, "", false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        val names = arrayListOf("复合图", "单图") //分别对应的作品是多个和单个
        val fragments = ArrayList<Fragment?>()
        fragments.add(AiPaintMyWorksFragment.getInstance("couple",0))
        fragments.add(AiPaintMyWorksFragment.getInstance("single", 1))

        // Clears existing tabs and pager children before the rebuild below.
        mDataBinding!!.tabLayout.removeAllTabs()
        mDataBinding!!.viewPager.removeAllViews()
        try {
            val tabNames = Array(names.size) { "" }
            //初始化TabLayout
            var i = 0
            for (name in names) {
                // The label and the tab name use the same index as the fragment list, so tab i,
                // page i and tabNames[i] stay aligned.
                tabSubmitTexts.put(i, "管理")
                tabNames[i] = name
                mDataBinding!!.tabLayout.addTab(mDataBinding!!.tabLayout.newTab().setText(
                        name))
                ++i
            }
            //初始化ViewPager
            mDataBinding!!.viewPager.adapter = ChatPageAdapter(supportFragmentManager, 1, fragments, tabNames)
            val tabCount: Int = mDataBinding!!.tabLayout.tabCount
            //初始化自定义的TabLayout item
            for (j in 0 until tabCount) {
                val tab = mDataBinding!!.tabLayout.getTabAt(j) ?: break
                // Turns off long-press on the tab. It also clears the tooltip on API 26 and above,
                // the level where View tooltips were added.
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= 26) {
                    tab.view.tooltipText = null
                }
                tab.setCustomView(R.layout.tab_custom_view)
                val view: View? = tab.customView
                if (view != null) {
                    // Only the first tab is styled as selected here. With an initialTabPosition of
                    // 1, setCurrentItem below switches the page, and the tab listener restyles the
                    // second tab as selected and the first as unselected.
                    tabSelect(view, tabNames[j], j == 0)
                }
            }
            mDataBinding!!.viewPager.setCurrentItem(initialTabPosition)
        } catch (e: Exception) {
            // Any exception during setup is only logged, which leaves the tabs and pager as far as
            // setup got.
            logE(e)
        }
    }

    //选中的逻辑
    fun tabSelect(tabView: View, name: String?, b: Boolean = false) {
        // A selected tab shows its indicator at 16sp in tab_select_color. An unselected tab uses
        // INVISIBLE, which keeps the indicator's space so tab height stays the same, with 15sp
        // white text.
        val text = tabView.findViewById<TextView>(R.id.tv_name)
        if (!name.isNullOrEmpty()) {
            text.text = name
        }
        val indicator = tabView.findViewById<ImageView>(R.id.iv_indicator)
        indicator.visibility = View.INVISIBLE
        if (b) {
            indicator.visibility = View.VISIBLE
            text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            text.textSize = 16f
            text.setTextColor(resources.getColor(R.color.tab_select_color))
        } else {
            text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            indicator.visibility = View.INVISIBLE
            text.textSize = 15f
            text.setTextColor(resources.getColor(R.color.white))
        }
    }
}
