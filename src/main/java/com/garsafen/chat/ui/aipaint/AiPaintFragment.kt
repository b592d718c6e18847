/*
 * Hosts the AI painting screen: a three-page pager driven by a custom tab strip, a balance label
 * and a shortcut to the user's works. All wiring happens once in onFragmentFirstVisible. onResume
 * then asks the view model for the completed-work count and reloads user info, re-rendering the
 * balance when that call returns. A Long observed from the completion monitor chooses which screen
 * to open.
 */
package com.garsafen.chat.ui.aipaint

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ChatMainTabPageAdapter
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.FragmentAiPaintBinding
import com.garsafen.chat.login.UserInfoManage
import com.garsafen.chat.manager.aiPaintCompleteMsgMonitor
import com.garsafen.chat.manager.getAiPaintCompleteMsgMonitor
import com.garsafen.chat.view.TabLayoutWrap
import unnamed.LiveDataObserver

class AiPaintFragment : BaseLazyFragment<FragmentAiPaintBinding, AiPaintViewModel>() {
    private var defaultCount = 6

    /**
     * Order must match the fragments added below and the position branches in the tab listener, so
     * that index 0, 1 and 2 each pair a title, a page and a tracking event.
     */
    private val tabTitles = arrayOf("作品广场", "MJ 绘画", "SD绘画")

    companion object {
        fun getInstance(): Fragment {
            return AiPaintFragment()
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_ai_paint
    }

    override fun onFragmentFirstVisible() {
        //初始化Fragment
        val fragments = ArrayList<Fragment?>()
        // The order of these adds fixes the tab indices used for tracking in onTabSelected.
        fragments.add(AiPaintWorksSquareTabFragment.getInstance())
        fragments.add(AiPaintWordsToImageFragment.getInstance())
        fragments.add(AiPaintSDModelFragment.getInstance())
        mDataBinding!!.viewPage.adapter = ChatMainTabPageAdapter(childFragmentManager, 1, fragments)

        //切换
        mDataBinding!!.tabLayoutWrap.setupWithViewPager(mDataBinding!!.viewPage, true)
        mDataBinding!!.viewPage.offscreenPageLimit = 0

        mDataBinding!!.tabLayoutWrap.setOnTabChangeListener(object : TabLayoutWrap.WrapOnTabSelectedListener {
            override fun onTabSelected(tabView: View, position: Int, tabName: String) {
                // Restyles the tab, then reports a page-view event for the selected index.
                // Positions outside 0..2 are only restyled.
                tabSelect(tabView, tabName, true)
                when (position) {
                    0 -> {
                        TrackUtil.onEvent(context, "qianyan_paint", "paint_zpgc_homepage")
                    }

                    1 -> {
                        TrackUtil.onEvent(context, "qianyan_paint", "paint_wst_homepage")
                    }

                    2 -> {
                        TrackUtil.onEvent(context, "qianyan_paint", "paint_sd_homepage")
                    }
                }

            }

            override fun onTabUnselected(tabView: View, i: Int, tabName: String) {
                tabSelect(tabView, tabName, false)
            }
        })
        mDataBinding!!.tabLayoutWrap.setDataList(tabTitles.toList(), R.layout.tab_item_ai_paint)
        updateIntegralText()
        mDataBinding!!.ivMyWorks.setOnClickListener(View.OnClickListener {
            AiPaintMyWorksActivity.start(context, 0)
        })

        mDataBinding!!.tvIntegral.setOnClickListener(View.OnClickListener {
            AiPaintPayActivity.start(context)
        })

        // A value of -1 opens the combined four-in-one screen. Any other value is passed as is to
        // AiPaintResultActivity.start; for example, 42 starts it with 42.
        getAiPaintCompleteMsgMonitor().observe(this, Observer<Long> { t ->
            if (t == -1L) {
                AiPaintFourInOneActivity.start(context)
            } else {
                AiPaintResultActivity.start(context, t)
            }
        })
        // The count that onResume's getAiPaintCompleteNum posts: "N个作品已完成".
        aiPaintCompleteMsgMonitor.observe(this, LiveDataObserver(this))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        mViewModel!!.getAiPaintCompleteNum()

        // The balance is rendered again from GlobalConfig when UserInfoManage invokes this
        // callback, not only on the immediate call at setup.
        UserInfoManage.getUserInfo { updateIntegralText() }
    }

    fun updateIntegralText() {
        // Shows 0 when no userBean is loaded or its count is null. hasPayIntegralPermission is a
        // binding variable, so the layout reacts to it.
        mDataBinding!!.tvIntegral.text = (GlobalConfig.getInstance.userBean?.aiPaintCount ?: 0).toString()
        mDataBinding!!.hasPayIntegralPermission = GlobalConfig.getInstance.checkHasPayIntegralPermission()
    }

    //选中的逻辑
    fun tabSelect(tabView: View, name: String?, b: Boolean = false) {
        // A null or empty name leaves the current label. The indicator ends up GONE in both
        // states, so selection shows only through the text: white on user_agreement_color when
        // selected, or a transparent background with a fixed ARGB text color when not.
        val text = tabView.findViewById<TextView>(R.id.tv_name)
        if (!name.isNullOrEmpty()) {
            text.text = name
        }
        val indicator = tabView.findViewById<ImageView>(R.id.iv_indicator)
        indicator.visibility = View.INVISIBLE
        if (b) {
            indicator.visibility = View.GONE
            text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            text.textSize = 13f
            text.setTextColor(resources.getColor(R.color.white))
            text.setBackgroundResource(R.color.user_agreement_color)
        } else {
            text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            indicator.visibility = View.GONE
            text.textSize = 13f
            text.setBackgroundResource(R.color.transparent)
            text.setTextColor(Color.parseColor("#B3FFFFFF"))
        }
    }
}
