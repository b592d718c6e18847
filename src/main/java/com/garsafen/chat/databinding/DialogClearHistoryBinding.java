/*
 * Exposes the title, description, confirm and no text views of the dialog_clear_history layout.
 * Its static factories either inflate that layout or bind a view that already exists. Overloads
 * without a component pass the default one to the deprecated forms, and those forms hand
 * R.layout.dialog_clear_history to ViewDataBinding. The subclass supplies the located views
 * through the protected constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;

public abstract class DialogClearHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtnNo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned by position in the order tvBtn, tvBtnNo, description, title. All are
   * TextView, so the order is not checked.
   */
  protected DialogClearHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn,
      TextView tvBtnNo,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvBtnNo = tvBtnNo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<DialogClearHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogClearHistoryBinding>inflateInternal(inflater, R.layout.dialog_clear_history, null, false, component);
  }

  public static DialogClearHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_clear_history yields a correct cast.
    return (DialogClearHistoryBinding)bind(component, view, R.layout.dialog_clear_history);
  }
}
