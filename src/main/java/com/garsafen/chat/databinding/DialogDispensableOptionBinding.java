/*
 * Gives typed access to the title, the RecyclerView and the OK button of the
 * dialog_dispensable_option layout. Instances come from static inflate or bind overloads, all of
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_dispensable_option. That call picks the concrete subclass, which hands the views
 * to the protected constructor. The fields stay fixed after that, and this class never fills the
 * list.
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

public abstract class DialogDispensableOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this order: list, OK button, title. The list's type differs from
   * the others, but the two TextViews can be swapped without a compile error.
   */
  protected DialogDispensableOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      TextView tvOkBtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvOkBtn = tvOkBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDispensableOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, so a component installed there applies to
    // this inflation as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDispensableOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDispensableOptionBinding>inflateInternal(inflater, R.layout.dialog_dispensable_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDispensableOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDispensableOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its layout params are
    // not resolved against a parent.
    return ViewDataBinding.<DialogDispensableOptionBinding>inflateInternal(inflater, R.layout.dialog_dispensable_option, null, false, component);
  }

  public static DialogDispensableOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDispensableOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_dispensable_option layout.
    return (DialogDispensableOptionBinding)bind(component, view, R.layout.dialog_dispensable_option);
  }
}
