/*
 * Exposes the eight views of the activity_phone_login layout as public final fields: the phone and
 * code inputs, clear icon, code button, agreement checkbox and text, submit text and title bar.
 * The class declares no bindable variables, so the binding only gives typed view access, and
 * listeners are attached by whoever holds the instance. All inflate and bind overloads pass the
 * activity_phone_login layout id to ViewDataBinding. The component-less forms supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox ckAgreement;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etVerifyCode;

  @NonNull
  public final android.widget.ImageView ivClean;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final android.widget.TextView tvGetVerifyCode;

  /**
   * Views arrive in alphabetical field order, not layout order. The subclass casts array slots to
   * match these parameters, so adding a view means changing this signature and that call together.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox ckAgreement,
      android.widget.EditText etPhone,
      android.widget.EditText etVerifyCode,
      android.widget.ImageView ivClean,
      com.garsafen.base.view.BaseTitleBar titleBar,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvBtn,
      android.widget.TextView tvGetVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAgreement = ckAgreement;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivClean = ivClean;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvBtn = tvBtn;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, LayoutInflater takes layout params from the parent
    // without adding the view to it. With true, the view is also attached.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_phone_login.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
