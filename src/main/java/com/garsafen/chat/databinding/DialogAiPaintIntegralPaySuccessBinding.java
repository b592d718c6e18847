/*
 * Wraps the three text views (title, description, ok) of the dialog_ai_paint_integral_pay_success
 * layout, which has no cancel button. The static factories either inflate that layout or bind to
 * an existing view. Calls that omit the component use DataBindingUtil.getDefaultComponent() and go
 * through the deprecated overloads, and those overloads pass the fixed layout id to
 * ViewDataBinding. The subclass locates the views and hands them to the protected constructor.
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

public abstract class DialogAiPaintIntegralPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views positionally in the order description, ok, title. A different order would
   * still compile because all three are TextView.
   */
  protected DialogAiPaintIntegralPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription,
      TextView tvOkBtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvOkBtn = tvOkBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAiPaintIntegralPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiPaintIntegralPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<DialogAiPaintIntegralPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_ai_paint_integral_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiPaintIntegralPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiPaintIntegralPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller has to add the result to a window or
    // container.
    return ViewDataBinding.<DialogAiPaintIntegralPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_ai_paint_integral_pay_success, null, false, component);
  }

  public static DialogAiPaintIntegralPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiPaintIntegralPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_ai_paint_integral_pay_success.
    return (DialogAiPaintIntegralPaySuccessBinding)bind(component, view, R.layout.dialog_ai_paint_integral_pay_success);
  }
}
