/*
 * Forwards tab selection changes from the tab layout to CreatorFragment.tabSelect, passing true
 * for the newly selected tab and false for the one it leaves.
 */
package com.garsafen.chat.ui.creator

import android.view.View
import com.garsafen.chat.view.TabLayoutWrap

class CreatorTabSelectedListener(private val fragment: CreatorFragment) : TabLayoutWrap.WrapOnTabSelectedListener {
    override fun onTabSelected(view: View, index: Int, title: String) {
        fragment.tabSelect(view, title, true)
    }

    override fun onTabUnselected(view: View, index: Int, title: String) {
        fragment.tabSelect(view, title, false)
    }
}
