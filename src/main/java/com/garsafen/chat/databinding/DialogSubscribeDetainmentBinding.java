/*
 * Holds typed references to the eight views of the dialog_subscribe_detainment layout as public
 * final fields. These are two LinearLayouts, one RelativeLayout and five TextViews. Static
 * factories either inflate that layout or bind to a view already inflated from it. Overloads
 * without a component argument delegate with DataBindingUtil.getDefaultComponent(). The
 * component-taking overloads pass R.layout.dialog_subscribe_detainment to ViewDataBinding, which
 * creates the concrete subclass. The constructor only assigns what it is passed, so the subclass
 * alone decides which inflated view fills which field. Callers are expected to drive these views
 * directly, since no bindable properties are declared.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;

public abstract class DialogSubscribeDetainmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMineApp;

  @NonNull
  public final LinearLayout llOtherApp;

  @NonNull
  public final RelativeLayout rlCountDown;

  @NonNull
  public final TextView submitBut;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLimitTimeDiscountHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in alphabetical field order, already cast by the subclass; _localFieldCount
   * is forwarded as is.
   */
  protected DialogSubscribeDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMineApp,
      LinearLayout llOtherApp,
      RelativeLayout rlCountDown,
      TextView submitBut,
      TextView tvCancel,
      TextView tvCountdown,
      TextView tvLimitTimeDiscountHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineApp = llMineApp;
    this.llOtherApp = llOtherApp;
    this.rlCountDown = rlCountDown;
    this.submitBut = submitBut;
    this.tvCancel = tvCancel;
    this.tvCountdown = tvCountdown;
    this.tvLimitTimeDiscountHint = tvLimitTimeDiscountHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only if the library maps this layout
    // id to a subclass of it.
    return ViewDataBinding.<DialogSubscribeDetainmentBinding>inflateInternal(inflater, R.layout.dialog_subscribe_detainment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubscribeDetainmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSubscribeDetainmentBinding>inflateInternal(inflater, R.layout.dialog_subscribe_detainment, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_subscribe_detainment, or the cast in the overload
   * below fails.
   */
  public static DialogSubscribeDetainmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscribeDetainmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with the layout id, which selects the subclass that maps views
    // by id.
    return (DialogSubscribeDetainmentBinding)bind(component, view, R.layout.dialog_subscribe_detainment);
  }
}
