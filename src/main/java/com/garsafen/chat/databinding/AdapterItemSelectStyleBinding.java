/*
 * Declares the binding for the adapter_item_select_style item: an icon ImageView and a title
 * TextView, with no bindable variable. The inflate factories inflate the layout through
 * ViewDataBinding, and the bind factories wrap an existing view. All of them use this layout's
 * resource id and return the concrete subclass. The caller sets the icon and the title through the
 * public fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;

public abstract class AdapterItemSelectStyleBinding extends ViewDataBinding {
  /**
   * Both views are found by id in the subclass, not by binding tag, and no rebind writes to them.
   */
  @NonNull
  public final ImageView ivIconStyle;

  @NonNull
  public final TextView tvTitle;

  protected AdapterItemSelectStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconStyle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconStyle = ivIconStyle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterItemSelectStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSelectStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSelectStyleBinding>inflateInternal(inflater, R.layout.adapter_item_select_style, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static AdapterItemSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSelectStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSelectStyleBinding>inflateInternal(inflater, R.layout.adapter_item_select_style, null, false, component);
  }

  public static AdapterItemSelectStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemSelectStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemSelectStyleBinding)bind(component, view, R.layout.adapter_item_select_style);
  }
}
