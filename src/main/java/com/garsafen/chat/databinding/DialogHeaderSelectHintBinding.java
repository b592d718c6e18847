/*
 * Exposes the title, description, cancel and OK text views of the dialog_header_select_hint layout
 * as final fields. Static factories either inflate R.layout.dialog_header_select_hint or bind to a
 * view that is already inflated. Both paths reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete subclass, and that subclass passes the views to
 * the protected constructor. The overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class DialogHeaderSelectHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this order: cancel, description, OK, title. All four are
   * TextViews, so a swapped argument still compiles and binds a field to the wrong view.
   */
  protected DialogHeaderSelectHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelBtn,
      TextView tvDescription,
      TextView tvOkBtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelBtn = tvCancelBtn;
    this.tvDescription = tvDescription;
    this.tvOkBtn = tvOkBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHeaderSelectHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil applies here unless the deprecated overload is
    // called with another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHeaderSelectHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHeaderSelectHintBinding>inflateInternal(inflater, R.layout.dialog_header_select_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeaderSelectHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHeaderSelectHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and has no
    // layout params from a container.
    return ViewDataBinding.<DialogHeaderSelectHintBinding>inflateInternal(inflater, R.layout.dialog_header_select_hint, null, false, component);
  }

  public static DialogHeaderSelectHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeaderSelectHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_header_select_hint layout.
    return (DialogHeaderSelectHintBinding)bind(component, view, R.layout.dialog_header_select_hint);
  }
}
