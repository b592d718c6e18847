/*
 * Provides typed inflation and binding for the activity_qr_code_new layout. The layout exposes no
 * views by id and no variables, so the object mainly offers getRoot() and ViewDataBinding's
 * lifecycle. Each overload passes the layout id to ViewDataBinding, and the short forms fill in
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

public abstract class ActivityQrCodeNewBinding extends ViewDataBinding {
  /**
   * No view fields are passed up; only the local field count goes to ViewDataBinding.
   */
  protected ActivityQrCodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityQrCodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityQrCodeNewBinding>inflateInternal(inflater, R.layout.activity_qr_code_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return ViewDataBinding.<ActivityQrCodeNewBinding>inflateInternal(inflater, R.layout.activity_qr_code_new, null, false, component);
  }

  public static ActivityQrCodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_qr_code_new.
    return (ActivityQrCodeNewBinding)bind(component, view, R.layout.activity_qr_code_new);
  }
}
