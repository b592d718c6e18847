package com.garsafen.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The activity must not be null; null throws at construction. Each position returns the fragment
 * stored at that index.
 */
class ViewPage2Adapter(activity: FragmentActivity?, private val fragments: MutableList<Fragment>) :
    FragmentStateAdapter(activity!!) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
