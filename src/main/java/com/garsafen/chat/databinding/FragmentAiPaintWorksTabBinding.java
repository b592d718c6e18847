/*
 * Gives typed access to the TabLayout and ViewPager of the fragment_ai_paint_works_tab layout, and
 * creates bindings for it. Each inflate overload ends in inflateInternal with that layout id, and
 * each bind overload passes an existing view to ViewDataBinding.bind. The shorter overloads only
 * add DataBindingUtil's default component. A subclass supplies both views through the constructor,
 * and the fields never change afterwards.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class FragmentAiPaintWorksTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass in
   * this package passes 0.
   */
  public FragmentAiPaintWorksTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAiPaintWorksTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout params without attaching the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPaintWorksTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; callers normally reach it through the three-argument overload.
    return ViewDataBinding.<FragmentAiPaintWorksTabBinding>inflateInternal(inflater, R.layout.fragment_ai_paint_works_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiPaintWorksTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPaintWorksTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentAiPaintWorksTabBinding>inflateInternal(inflater, R.layout.fragment_ai_paint_works_tab, null, false, component);
  }

  public static FragmentAiPaintWorksTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPaintWorksTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view passed in must be the root of fragment_ai_paint_works_tab.
    return (FragmentAiPaintWorksTabBinding)bind(component, view, R.layout.fragment_ai_paint_works_tab);
  }
}
