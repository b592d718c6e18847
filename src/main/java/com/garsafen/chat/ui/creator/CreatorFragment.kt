/*
 * Builds the creator screen's category tabs from a list of names fetched through the view model.
 * The names are requested when the fragment first becomes visible and again whenever the network
 * comes back online while no tabs exist yet. The first answer that brings a non-empty list fills
 * tabNames and builds the tabs. CreatorTabSelectedListener then calls tabSelect to restyle each
 * tab as it gains or loses selection.
 */
package com.garsafen.chat.ui.creator

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentCreatorBinding

class CreatorFragment : BaseLazyFragment<FragmentCreatorBinding, CreatorViewModel>() {

    companion object {
        fun getInstance(): Fragment = CreatorFragment()
    }

    override val layoutId: Int
        get() = R.layout.fragment_creator

    private var tabNames: MutableList<String> = mutableListOf()
    val fragments: MutableList<Fragment> = mutableListOf()


    override fun networkStatusMonitor(isOnline: Boolean) {
        super.networkStatusMonitor(isOnline)
        if (isOnline) {
            // Refetching only while tabNames is empty covers a first request that produced no
            // names.
            if (tabNames.isEmpty()) {
                mViewModel.onClassCategoryData()
                    .observe(this) { value ->
                        val tabs = value?.data?.dataList ?: mutableListOf()

                        // Checking tabNames again stops a second build when both this observer and
                        // the one in onFragmentFirstVisible deliver names.
                        if (tabs.isNotEmpty() && tabNames.isEmpty()) {
                            tabNames.addAll(tabs)
                            initTabLayout()
                        }
                    }
            }
        }
    }

    override fun onFragmentFirstVisible() {
        mDataBinding.vm = mViewModel
        mViewModel.onClassCategoryData()
            .observe(this) { value ->
                val tabs = value?.data?.dataList ?: mutableListOf()

                if (tabs.isNotEmpty() && tabNames.isEmpty()) {
                    tabNames.addAll(tabs)
                    initTabLayout()
                }
            }
    }

    private fun initTabLayout() {
        // A copy is passed, so later changes to tabNames do not reach the list given here.
        unnamed.LiveDataObserver(this).onChanged(ArrayList(tabNames))
        mDataBinding.viewPager.currentItem = 0
        mDataBinding.viewPager.offscreenPageLimit = 3
        mDataBinding.tabLayout.setOnTabChangeListener(CreatorTabSelectedListener(this))
    }

    fun tabSelect(tabView: View, name: String?, isSelected: Boolean = false) {
        val tv = tabView.findViewById<TextView>(R.id.tv_name)
        // A null or empty name keeps the tab's current text, which is also what the tracking event
        // below reports.
        if (!name.isNullOrEmpty()) {
            tv.text = name
        }
        val iv = tabView.findViewById<ImageView>(R.id.iv_indicator)
        iv.visibility = View.INVISIBLE
        if (isSelected) {
            iv.visibility = View.VISIBLE
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tv.textSize = 16f
            tv.setTextColor(resources.getColor(R.color.tab_select_color))
            TrackUtil.onEvent(context, "qianyan_creator", "creator_top_sort", tv.text)
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            iv.visibility = View.INVISIBLE
            tv.textSize = 14f
            tv.setTextColor(resources.getColor(R.color.theme_font_color))
        }
    }
}
