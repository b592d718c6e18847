/*
 * Hosts the tabbed screen of assistant categories: a TabLayout bound to a ViewPager. Tab styling
 * switches between a bold 16sp look with a visible indicator when selected and a normal 14sp look
 * with a hidden indicator when not. On first visibility it picks a header image from the
 * configured tab name, requests the class categories through the view model, and wires the tab and
 * button listeners. When the network is reported available while tabTitles is still empty, it
 * requests the categories again, so that emptiness is what marks the categories as not yet loaded.
 */
package com.garsafen.chat.ui.firgue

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
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.FragmentPersonalAssistantBinding
import com.garsafen.chat.viewmodel.AssistantViewModel
import unnamed.ClickDispatcher
import unnamed.LiveDataObserver

class FirguePeopleFragment : BaseLazyFragment<FragmentPersonalAssistantBinding, AssistantViewModel>() {


    override val layoutId: Int = R.layout.fragment_personal_assistant

    /**
     * Declared as a read-only List but initialised with a mutable list. Its emptiness decides
     * whether networkStatusMonitor fetches again.
     */
    var tabTitles: List<String> = mutableListOf<String>()
    val fragments = mutableListOf<Fragment>()


    companion object {
        fun getInstance(): Fragment {
            return FirguePeopleFragment()
        }
    }


    override fun networkStatusMonitor(isAvailable: Boolean) {
        super.networkStatusMonitor(isAvailable)
        // A fetch happens only when the network is reported available and no titles are present,
        // so a reconnect after the tabs are built does not reload them.
        if (isAvailable) {
            if (tabTitles.isEmpty()) {
                mViewModel.onClassCategoryData().observe(
                    this,
                    LiveDataObserver(this)
                )
            }
        }
    }

    override fun onFragmentFirstVisible() {
        val chatConfigBean = GlobalConfig.getInstance.configBean
        // A null config or a null tabFigureName falls back to the title_figure_people string
        // resource.
        val tabFigureName = chatConfigBean?.tabFigureName ?: getString(R.string.title_figure_people)
        // The header image depends on an exact match with this literal. Any other name, including
        // a resource fallback that differs from it, shows the personal assistant image.
        if ("数字人" == tabFigureName) {
            mDataBinding.ivFontPersonalAssistant.setImageResource(R.mipmap.icon_font_figure_people)
        } else {
            mDataBinding.ivFontPersonalAssistant.setImageResource(R.mipmap.icon_font_personal_assistant)
        }
        mDataBinding.vm = mViewModel
        mViewModel.onClassCategoryData().observe(
            this,
            LiveDataObserver(this)
        )
        // With autoRefresh true, the tabs are rebuilt when the pager's adapter or its data
        // changes.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager, true)
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without a custom view are left unstyled, because the styling relies on that
                // view's tv_name and iv_indicator children.
                val tabView = tab.customView ?: return
                val tvName = tabView.findViewById<TextView>(R.id.tv_name)
                tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabView.findViewById<ImageView>(R.id.iv_indicator).visibility = View.VISIBLE
                tvName.textSize = 16f
                tvName.setTextColor(resources.getColor(R.color.tab_select_color))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView = tab.customView ?: return
                val tvName = tabView.findViewById<TextView>(R.id.tv_name)
                tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabView.findViewById<ImageView>(R.id.iv_indicator).visibility = View.INVISIBLE
                tvName.textSize = 14f
                tvName.setTextColor(resources.getColor(R.color.theme_font_color))
            }

            // Reselecting keeps the current style, so nothing needs to change.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mDataBinding.tvCustomRole.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * Applies the same selected or unselected style as the tab listener to a given tab view and
     * can replace its label. A null or empty name keeps the existing text. Only the selected path
     * sends a tracking event, and it carries the label shown after any rename, e.g. the new name
     * when one is passed.
     */
    fun tabSelect(
        tabView: View,
        name: String?,
        isSelect: Boolean = false
    ) {
        val tvName = tabView.findViewById<TextView>(R.id.tv_name)
        if (!name.isNullOrEmpty()) {
            tvName.text = name
        }
        val indicator = tabView.findViewById<ImageView>(R.id.iv_indicator)
        // The indicator is hidden first, so every path starts from the unselected state before the
        // selected branch shows it.
        indicator.visibility = View.INVISIBLE
        if (isSelect) {
            indicator.visibility = View.VISIBLE
            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvName.textSize = 16f
            tvName.setTextColor(resources.getColor(R.color.tab_select_color))
            TrackUtil.onEvent(this.context, "qianyan_personal", "personal_top_sort", tvName.text)
        } else {
            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            indicator.visibility = View.INVISIBLE
            tvName.textSize = 14f
            tvName.setTextColor(resources.getColor(R.color.theme_font_color))
        }
    }
}
