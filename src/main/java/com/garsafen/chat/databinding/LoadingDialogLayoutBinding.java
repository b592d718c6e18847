/*
 * Binding for the loading_dialog_layout layout, which declares no variables. It only hands callers
 * the tvLoading text view so they can change the message directly. The inflate overloads create
 * the view tree and the bind overloads wrap an existing one, and the shorter forms pass
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class LoadingDialogLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the view the subclass found by R.id.tv_loading. Nothing
   * in the binding sets its text, so callers must.
   */
  @NonNull
  public final TextView tvLoading;

  /**
   * The subclass passes in the already-located text view, so the field is never null after
   * construction.
   */
  public LoadingDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates loading_dialog_layout and returns its binding. When attachToRoot is
    // true, the view is added to root.
    return ViewDataBinding.<LoadingDialogLayoutBinding>inflateInternal(inflater, R.layout.loading_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller has to place the returned root view.
    return ViewDataBinding.<LoadingDialogLayoutBinding>inflateInternal(inflater, R.layout.loading_dialog_layout, null, false, component);
  }

  public static LoadingDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under loading_dialog_layout and casts it to this type.
    return (LoadingDialogLayoutBinding)bind(component, view, R.layout.loading_dialog_layout);
  }
}
