/*
 * Gives typed access to the name text and the selection image in the dialog_item_role_edit layout.
 * Static inflate and bind overloads produce instances through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_item_role_edit. That call chooses the concrete
 * subclass, which supplies both views to the protected constructor, and the fields keep those
 * references for the binding's lifetime.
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

public abstract class DialogItemRoleEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses must pass the image first and the text view second. The two types differ, so a swap
   * fails to compile.
   */
  protected DialogItemRoleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogItemRoleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a component installed there applies to
    // this inflation as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemRoleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemRoleEditBinding>inflateInternal(inflater, R.layout.dialog_item_role_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemRoleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemRoleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout params are not
    // resolved against a container.
    return ViewDataBinding.<DialogItemRoleEditBinding>inflateInternal(inflater, R.layout.dialog_item_role_edit, null, false, component);
  }

  public static DialogItemRoleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemRoleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_item_role_edit layout.
    return (DialogItemRoleEditBinding)bind(component, view, R.layout.dialog_item_role_edit);
  }
}
