/*
 * Exposes typed references to a tab layout, a title bar and a view pager from layout
 * activity_ai_paint_my_works, plus static entry points that create a binding for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The
 * overloads without a component argument fill in DataBindingUtil's default component, and bind
 * does the same for a view that is already inflated. A concrete subclass finds the views and
 * passes them to the protected constructor, which only stores them.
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

public abstract class ActivityAiPaintMyWorksBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Each
   * view argument is stored unchanged in the public final field of the same name.
   */
  protected ActivityAiPaintMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.garsafen.base.view.BaseTitleBar titleBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAiPaintMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaintMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPaintMyWorksBinding>inflateInternal(inflater, R.layout.activity_ai_paint_my_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiPaintMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaintMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that carries no parent layout
    // params.
    return ViewDataBinding.<ActivityAiPaintMyWorksBinding>inflateInternal(inflater, R.layout.activity_ai_paint_my_works, null, false, component);
  }

  public static ActivityAiPaintMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaintMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ai_paint_my_works.
    return (ActivityAiPaintMyWorksBinding)bind(component, view, R.layout.activity_ai_paint_my_works);
  }
}
