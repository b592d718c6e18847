package com.garsafen.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of a titled tab layout: page i shows fragments[i] under titles[i]. */
class ChatPageAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val fragments: List<Fragment?>,
    private val titles: Array<out String?>
) : FragmentPagerAdapter(fm, behavior) {
    override fun getItem(position: Int): Fragment = fragments[position]!!

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
