/*
 * Gives typed access to the views of the dialog_create_info layout: a close image and three text
 * views. It also creates instances from a LayoutInflater or from a View that was already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_create_info. The concrete subclass chosen there fills the final fields through
 * the protected constructor, so callers read the fields only after a factory returns.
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

public abstract class DialogCreateInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogCloaseBtn;

  @NonNull
  public final TextView dialogDes;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this order: close image, description, confirm, title. Three
   * of them are TextViews, so a swapped argument still compiles and silently points a field at the
   * wrong view.
   */
  protected DialogCreateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogCloaseBtn,
      TextView dialogDes,
      TextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloaseBtn = dialogCloaseBtn;
    this.dialogDes = dialogDes;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCreateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, so a component installed there applies to
    // this inflation as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateInfoBinding>inflateInternal(inflater, R.layout.dialog_create_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<DialogCreateInfoBinding>inflateInternal(inflater, R.layout.dialog_create_info, null, false, component);
  }

  public static DialogCreateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_create_info layout.
    return (DialogCreateInfoBinding)bind(component, view, R.layout.dialog_create_info);
  }
}
