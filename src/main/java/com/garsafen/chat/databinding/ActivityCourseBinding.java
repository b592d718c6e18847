/*
 * Exposes the views of the activity_course layout (an app bar with a TabLayout over a ViewPager, a
 * title bar, an ImageView and a TextView) plus a bindable CreatorViewModel variable. Instances are
 * built either by inflating that layout or by binding an existing view. Component-less factories
 * pass DataBindingUtil's default component to their component-taking counterparts, which call into
 * ViewDataBinding with R.layout.activity_course.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.ui.creator.CreatorViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_course.
 */
public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivFontCreator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvGoSubscribe;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable view-model variable. getVm only returns this field; setVm is abstract and is
   * implemented by the concrete binding.
   */
  @Bindable
  public CreatorViewModel mVm;

  /**
   * Stores the located views and nothing more. No view is read or changed here.
   */
  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ImageView ivFontCreator, TabLayout tabLayout, BaseTitleBar titleBar, TextView tvGoSubscribe, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivFontCreator = ivFontCreator;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvGoSubscribe = tvGoSubscribe;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable CreatorViewModel vm);

  @Nullable
  public CreatorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when a container such as an adapter or fragment will add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the rooted overload with no parent and attachToRoot false, so the caller decides
    // where the returned root view goes.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  public static ActivityCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_course, because the layout id
    // decides which binding class is created.
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
