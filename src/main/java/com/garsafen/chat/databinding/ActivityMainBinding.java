/*
 * Declares the main screen's views: a tab FrameLayout, a CommonTabLayout, two TextViews, a
 * ViewPager, and inDelLayout, the binding of an included item_del_chat_record layout rather than a
 * plain view. Instances come from inflate or bind, which pass R.layout.activity_main to
 * ViewDataBinding. The Impl subclass's constructor supplies every field once. Since inDelLayout is
 * itself a binding, its views are reached through its own fields.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTab;

  /**
   * Holds a whole child binding; ActivityMainBindingImpl forwards invalidation, pending checks,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final com.garsafen.chat.databinding.ItemDelChatRecordBinding inDelLayout;

  @NonNull
  public final com.garsafen.base.view.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvStandOut;

  @NonNull
  public final android.widget.TextView tvStandOutAssistant;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPage;

  /**
   * Views are stored by position; the two TextViews share a type, so swapping them would compile
   * and bind the wrong fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTab,
      com.garsafen.chat.databinding.ItemDelChatRecordBinding inDelLayout,
      com.garsafen.base.view.tablayout.CommonTabLayout tabLayout,
      android.widget.TextView tvStandOut,
      android.widget.TextView tvStandOutAssistant,
      androidx.viewpager.widget.ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.inDelLayout = inDelLayout;
    this.tabLayout = tabLayout;
    this.tvStandOut = tvStandOut;
    this.tvStandOutAssistant = tvStandOutAssistant;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot controls whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main, including the nested layout, and returns
    // the binding for its root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main and casts the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
