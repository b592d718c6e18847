/*
 * Builds a TabLayout of text tabs from a list of titles and gives each tab the same custom layout.
 * Selection changes are forwarded to a WrapOnTabSelectedListener with the tab's custom view,
 * position and title, so the caller can style the tab views. setDataList also binds the initial
 * state itself, marking the first tab selected and the rest unselected. The listener therefore has
 * to be set before setDataList for that first binding to reach it.
 */
package com.garsafen.chat.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.garsafen.base.utils.logE

import java.util.ArrayList

class TabLayoutWrap:TabLayout {
    /**
     * Titles are looked up by tab position, so this list must match the current tabs one to one.
     */
    private val mDataList: ArrayList<String> by lazy { ArrayList() }
    var tabSelectedListener: WrapOnTabSelectedListener?=null
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        addOnTabSelectedListener(object : OnTabSelectedListener{
            override fun onTabSelected(tab: Tab) {
                // Tabs without a custom view are skipped, so no callback fires for them.
                tab.customView?.let {
                    tabSelectedListener?.onTabSelected(it,tab.position,mDataList[tab.position])
                }
            }

            override fun onTabUnselected(tab: Tab) {
                tab.customView?.let {//解绑之前点击的tab布局
                    tabSelectedListener?.onTabUnselected(it,tab.position,mDataList[tab.position])
                }
            }

            override fun onTabReselected(tab: Tab) {
                //do nothing
            }
        })
    }

    fun setDataList(dataList:List<String>,layoutResId:Int){
        mDataList.clear()
        mDataList.addAll(dataList)
        removeAllTabs()
        try {
            mDataList.forEach {
                // TabLayout selects the first tab it adds, before the tab has a custom view, so
                // that selection is not forwarded; the loop below binds it by hand.
                addTab(newTab().setText(it))
            }
            //关闭tab的长按和提示文字，并设置自定义布局
            for (i in 0 until tabCount) {
                // A missing tab ends the whole method instead of skipping that index.
                val tab = getTabAt(i) ?: return
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    // View.setTooltipText exists only from API 26, hence the version check.
                    tab.view.setTooltipText(null);
                tab.setCustomView(layoutResId)
                tab.customView?.let {
                    if (i == 0){//绑定第一个tab布局
                        tabSelectedListener?.onTabSelected(it,tab.position,mDataList[i])
                    }else {
                        tabSelectedListener?.onTabUnselected(it,tab.position,mDataList[i])
                    }
                }
            }
        }catch (e:Exception) {
            // Any failure is only logged, and the tabs added before it remain.
            e.logE()
        }


    }

    fun setOnTabChangeListener(listener:WrapOnTabSelectedListener){
        tabSelectedListener = listener
    }

    interface WrapOnTabSelectedListener {

        fun onTabSelected(view: View,position:Int,title:String)

        fun onTabUnselected(view: View,position:Int,title:String)
    }
}
