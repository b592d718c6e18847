/*
 * Gives typed access to the home_chat_adapter_header_item layout: an icon, an item container and a
 * title text view, with no binding variables. The inflate overloads without a component use
 * DataBindingUtil's default and end in ViewDataBinding.inflateInternal with
 * R.layout.home_chat_adapter_header_item. bind wraps an existing view of that layout. Callers set
 * the icon and title directly through the public fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class HomeChatAdapterHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The order of the arguments is icon, container, title. The subclass takes these from array
   * slots 1, 3 and 2, so the array order and the argument order differ.
   */
  public HomeChatAdapterHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleIcon, LinearLayout llItem, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleIcon = ivTitleIcon;
    this.llItem = llItem;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static HomeChatAdapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeChatAdapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeChatAdapterHeaderItemBinding>inflateInternal(inflater, R.layout.home_chat_adapter_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeChatAdapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with the component given.
   */
  @Deprecated
  @NonNull
  public static HomeChatAdapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeChatAdapterHeaderItemBinding>inflateInternal(inflater, R.layout.home_chat_adapter_header_item, null, false, component);
  }

  /**
   * Wraps an existing home_chat_adapter_header_item view with the default component.
   */
  public static HomeChatAdapterHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeChatAdapterHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeChatAdapterHeaderItemBinding)bind(component, view, R.layout.home_chat_adapter_header_item);
  }
}
