package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemDelChatRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDelLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  public ItemDelChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDelLayout, TextView tvCancel, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelLayout = clDelLayout;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
  }

  @NonNull
  public static ItemDelChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDelChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDelChatRecordBinding>inflateInternal(inflater, R.layout.item_del_chat_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDelChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDelChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDelChatRecordBinding>inflateInternal(inflater, R.layout.item_del_chat_record, null, false, component);
  }

  public static ItemDelChatRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDelChatRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDelChatRecordBinding)bind(component, view, R.layout.item_del_chat_record);
  }
}
