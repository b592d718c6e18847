/*
 * Gives typed access to the home_chat_adapter_header layout: an ImageView handle and a
 * LinearLayout handle, with no binding variables. The inflate overloads fill in DataBindingUtil's
 * default component when none is given, then inflate R.layout.home_chat_adapter_header through
 * ViewDataBinding. The bind methods cast the binding for a view that already exists.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class HomeChatAdapterHeaderBinding extends ViewDataBinding {
  /**
   * Image view found by the iv_robot id.
   */
  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Receives the two views in order from the subclass's binding array, slots 1 and 2.
   */
  public HomeChatAdapterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRobot, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRobot = ivRobot;
    this.llItem = llItem;
  }

  /**
   * Inflates with the default component, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static HomeChatAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeChatAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeChatAdapterHeaderBinding>inflateInternal(inflater, R.layout.home_chat_adapter_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomeChatAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent using the component given, so the result is not attached to any
   * container.
   */
  @Deprecated
  @NonNull
  public static HomeChatAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeChatAdapterHeaderBinding>inflateInternal(inflater, R.layout.home_chat_adapter_header, null, false, component);
  }

  /**
   * Wraps a view that already holds home_chat_adapter_header.
   */
  public static HomeChatAdapterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeChatAdapterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeChatAdapterHeaderBinding)bind(component, view, R.layout.home_chat_adapter_header);
  }
}
