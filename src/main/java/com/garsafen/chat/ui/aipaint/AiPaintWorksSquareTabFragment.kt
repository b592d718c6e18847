/*
 * Shows the works-square categories as a tab strip bound to a ViewPager and restyles each tab's
 * custom view as it gains or loses selection. On first visibility it binds the tabs to the pager,
 * installs the selection listener and asks the view model for the tab list, observing it with
 * LiveDataObserver. If the network comes back while tabTitles is still empty, it asks for the list
 * again. tabSelect does the styling and sends an analytics event for each tab selection.
 */
package com.garsafen.chat.ui.aipaint

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentAiPaintWorksTabBinding

import unnamed.LiveDataObserver

class AiPaintWorksSquareTabFragment : BaseLazyFragment<FragmentAiPaintWorksTabBinding, AiPaintViewModel>() {

    override val layoutId = R.layout.fragment_ai_paint_works_tab

    /**
     * Only read here for emptiness, which networkStatusMonitor treats as "tab list not loaded
     * yet"; this file never adds to it.
     */
    var tabTitles = ArrayList<String>()

    val fragments = ArrayList<Fragment>()


    /**
     * A reconnect triggers a new request only when no titles exist, so tabs that are already
     * loaded are not fetched a second time.
     */
    override fun networkStatusMonitor(connected: Boolean) {
        super.networkStatusMonitor(connected)
        if (connected) {
            // Reload the tabs only if they were never loaded
            if (tabTitles.isEmpty()) {
                mViewModel.getAiPaintWorksSquareTabList().observe(this, LiveDataObserver(this))
            }
        }
    }

    override fun onFragmentFirstVisible() {
        // With autoRefresh set to true, TabLayout rebuilds its tabs from the pager's adapter
        // whenever that adapter changes.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager, true)
        mDataBinding.viewPager.offscreenPageLimit = 0

        // Tabs without a custom view are skipped, and an empty title is passed so tabSelect keeps
        // the tab's existing text.
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    tabSelect(this, "", true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    tabSelect(this, "", false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mViewModel.getAiPaintWorksSquareTabList().observe(this, LiveDataObserver(this))
    }

    /**
     * A null or empty title leaves the current text in place. The indicator is hidden first and
     * shown again only for the selected tab, which gets 18sp text in the select color; other tabs
     * get 15sp white text.
     */
    fun tabSelect(tabView: View, title: String?, isSelected: Boolean = false) {
        val tvName: TextView = tabView.findViewById(R.id.tv_name)
        if (title.isNullOrEmpty().not()) {
            tvName.text = title
        }
        val ivIndicator: ImageView = tabView.findViewById(R.id.iv_indicator)
        ivIndicator.visibility = View.INVISIBLE
        if (isSelected) {
            ivIndicator.visibility = View.VISIBLE
            tvName.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
            tvName.textSize = 18F
            tvName.setTextColor(resources.getColor(R.color.tab_select_color))
            // The tab's displayed text goes along as the event value, so the logged name is
            // whatever the TextView holds after any title update above.
            TrackUtil.onEvent(context, "qianyan_paint", "paint_zpgc_sort", tvName.text)
        } else {
            tvName.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
            ivIndicator.visibility = View.INVISIBLE
            tvName.textSize = 15F
            tvName.setTextColor(resources.getColor(R.color.white))
        }
    }

    companion object {
        fun getInstance(): Fragment {
            return AiPaintWorksSquareTabFragment()
        }
    }
}
