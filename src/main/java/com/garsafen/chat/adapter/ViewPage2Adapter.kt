package com.garsafen.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The activity must not be null; null throws at construction. Each position returns the fragment
 * stored at that index. FragmentStateAdapter holds the pages it preloads (offscreenPageLimit) at
 * STARTED; each page is let resume once it starts, so its first-visible work runs as on the shown one.
 */
class ViewPage2Adapter(activity: FragmentActivity?, private val fragments: MutableList<Fragment>) :
    FragmentStateAdapter(activity!!) {
    init {
        activity!!.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f in fragments) fm.beginTransaction().setMaxLifecycle(f, Lifecycle.State.RESUMED).commit()
            }
        }, false)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
