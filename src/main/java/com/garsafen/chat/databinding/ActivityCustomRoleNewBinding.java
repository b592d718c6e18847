/*
 * Declares typed view fields and factory methods for the activity_custom_role_new layout: a title
 * bar, a search row, a TabLayout and a ViewPager. Callers get an instance through inflate or bind,
 * which pass the layout id to ViewDataBinding. The Impl subclass's constructor then hands the
 * mapped views to this constructor, which fills the four final fields once. No bindable variables
 * are declared, so the class only gives access to views.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ActivityCustomRoleNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout searchView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Views are assigned by position, so two views of the same type passed in swapped order would
   * still compile and bind the wrong fields.
   */
  protected ActivityCustomRoleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout searchView,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.garsafen.base.view.BaseTitleBar titleBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCustomRoleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; attachToRoot decides whether the
    // new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomRoleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_custom_role_new and returns the binding for the
    // new root view.
    return ViewDataBinding.<ActivityCustomRoleNewBinding>inflateInternal(inflater, R.layout.activity_custom_role_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomRoleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent supplies layout params for the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomRoleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomRoleNewBinding>inflateInternal(inflater, R.layout.activity_custom_role_new, null, false, component);
  }

  public static ActivityCustomRoleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomRoleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (ActivityCustomRoleNewBinding)bind(component, view, R.layout.activity_custom_role_new);
  }
}
