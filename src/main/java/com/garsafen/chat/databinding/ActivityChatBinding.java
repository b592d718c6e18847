/*
 * Exposes the views of layout activity_chat together with two nested bindings, inDelLayout and
 * inSendEdit, which are binding objects for included layouts rather than views. One bindable
 * String, mPlaceholder, is held here and changed through the subclass's setPlaceholder. Creation
 * goes through the inflate overloads, all ending in ViewDataBinding.inflateInternal with this
 * layout id and defaulting the component from DataBindingUtil, or through bind for a view already
 * inflated.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * A binding, not a view: the included layout's root and fields are reached through it.
   */
  @NonNull
  public final com.garsafen.chat.databinding.ItemDelChatRecordBinding inDelLayout;

  @NonNull
  public final com.garsafen.chat.databinding.IncludeSendMsgEditBinding inSendEdit;

  @NonNull
  public final android.widget.ImageView ivReset;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  /**
   * Protected, so callers read it with getPlaceholder and change it with setPlaceholder, which in
   * the subclass raises a dirty bit and requests a rebind.
   */
  @Bindable
  protected java.lang.String mPlaceholder;

  /**
   * _localFieldCount counts the observable fields the subclass watches; the chat subclass passes
   * 2, one per included binding.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garsafen.chat.databinding.ItemDelChatRecordBinding inDelLayout,
      com.garsafen.chat.databinding.IncludeSendMsgEditBinding inSendEdit,
      android.widget.ImageView ivReset,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.garsafen.base.view.BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inDelLayout = inDelLayout;
    this.inSendEdit = inSendEdit;
    this.ivReset = ivReset;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setPlaceholder(@Nullable java.lang.String placeholder);

  @Nullable
  public java.lang.String getPlaceholder() {
    return mPlaceholder;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for the view, which assumes the view was inflated
    // from activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
