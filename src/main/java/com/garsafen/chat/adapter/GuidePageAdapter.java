/*
 * Supplies ViewPager2 with pages taken directly from a caller-provided fragment list, so page
 * order and page count follow that list.
 */
package com.garsafen.chat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class GuidePageAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;

    public GuidePageAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments=fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for this position rather than building a new one. The list
        // is kept by reference, so later edits to it change what the adapter reports.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
