/*
 * Shows exactly one fragment of a fixed list inside a container, like tab pages. The constructor
 * adds every fragment hidden and then shows the first one. setFragments then switches the visible
 * fragment and records its index in currentTab, which getCurrentFragment reads back.
 */
package com.garsafen.base.view.tablayout.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentChangeManager {

    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    public int containerId;
    //当前tab位置
    public int currentTab;

    public FragmentChangeManager(FragmentManager fm, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fm;
        this.containerId = containerId;
        this.fragments = fragments;
        for (Fragment fragment : this.fragments) {
            // Each fragment is added and hidden in its own committed transaction, so none is
            // visible until setFragments picks one.
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment).commit();
        }
        // With an empty list nothing is shown and currentTab stays 0.
        setFragments(0);
    }

    /**
     * 获取当前显示的Fragment
     */
    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }
    /**
     * 获取当前显示的Fragment Index
     */
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * 设置显示的Fragment
     */
    public void setFragments(int position) {
        for (int index = 0; index < fragments.size(); index++) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(index);
            if (index == position) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
            fragmentTransaction.commit();
        }
        // position is not range-checked: an out-of-range value hides every fragment, and
        // getCurrentFragment then throws IndexOutOfBoundsException.
        currentTab = position;
    }
}
