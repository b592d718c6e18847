/*
 * Holds typed references to the five views of the dialog_sub_back_layout layout: one RecyclerView
 * and four TextViews, including tvDescription. Static inflate and bind factories create this
 * binding from a LayoutInflater or from a view already inflated from that layout. Overloads
 * without a component forward to their siblings using DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component pass R.layout.dialog_sub_back_layout to ViewDataBinding, which
 * supplies the concrete subclass. The constructor only stores what it is given, so the mapping
 * from layout to fields lives in the subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.garsafen.chat.R;

public abstract class DialogSubBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already located; _localFieldCount goes to ViewDataBinding untouched.
   */
  protected DialogSubBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      TextView tvCancelBtn,
      TextView tvDescription,
      TextView tvOkBtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvCancelBtn = tvCancelBtn;
    this.tvDescription = tvDescription;
    this.tvOkBtn = tvOkBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSubBackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubBackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to a subclass of this binding.
    return ViewDataBinding.<DialogSubBackLayoutBinding>inflateInternal(inflater, R.layout.dialog_sub_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubBackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSubBackLayoutBinding>inflateInternal(inflater, R.layout.dialog_sub_back_layout, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_sub_back_layout, or the cast in the overload
   * below fails.
   */
  public static DialogSubBackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSubBackLayoutBinding)bind(component, view, R.layout.dialog_sub_back_layout);
  }
}
