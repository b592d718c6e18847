package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class IncludeSendMsgEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSendLayout;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final FrameLayout flSend;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivInputControl;

  @NonNull
  public final LinearLayout llSendLayout;

  @NonNull
  public final RecyclerView subjoinRecycleView;

  @NonNull
  public final TextView tvVoice;

  @Bindable
  protected String mHintText;

  public IncludeSendMsgEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSendLayout, EditText etMsg, FrameLayout flSend, ImageView ivAdd, ImageView ivInputControl, LinearLayout llSendLayout, RecyclerView subjoinRecycleView, TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSendLayout = clSendLayout;
    this.etMsg = etMsg;
    this.flSend = flSend;
    this.ivAdd = ivAdd;
    this.ivInputControl = ivInputControl;
    this.llSendLayout = llSendLayout;
    this.subjoinRecycleView = subjoinRecycleView;
    this.tvVoice = tvVoice;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  @NonNull
  public static IncludeSendMsgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSendMsgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSendMsgEditBinding>inflateInternal(inflater, R.layout.include_send_msg_edit, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSendMsgEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSendMsgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeSendMsgEditBinding>inflateInternal(inflater, R.layout.include_send_msg_edit, null, false, component);
  }

  public static IncludeSendMsgEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSendMsgEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSendMsgEditBinding)bind(component, view, R.layout.include_send_msg_edit);
  }
}
