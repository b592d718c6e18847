/*
 * Gives typed access to the hot_list_item layout: an icon TextView, the item's LinearLayout and
 * one String variable, mTitle. setTitle is abstract; HotListItemBindingImpl stores the title and
 * shows it in an untyped inner TextView. The static methods either inflate R.layout.hot_list_item
 * through ViewDataBinding or wrap an existing view. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class HotListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotIcon;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Protected, so callers read the title through getTitle. It may be null.
   */
  @Bindable
  protected String mTitle;

  public HotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hotIcon, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotIcon = hotIcon;
    this.llItem = llItem;
  }

  /**
   * Implemented by the subclass, which marks the title dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates with the default component, attaching the tree to root only if attachToRoot is true.
   */
  @NonNull
  public static HotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotListItemBinding>inflateInternal(inflater, R.layout.hot_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, using the component given.
   */
  @Deprecated
  @NonNull
  public static HotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HotListItemBinding>inflateInternal(inflater, R.layout.hot_list_item, null, false, component);
  }

  /**
   * Wraps a view that already holds hot_list_item, using the default component.
   */
  public static HotListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotListItemBinding)bind(component, view, R.layout.hot_list_item);
  }
}
