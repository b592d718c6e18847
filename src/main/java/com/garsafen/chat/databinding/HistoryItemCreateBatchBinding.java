/*
 * Gives typed access to the history_item_create_batch layout: its rounded container view and one
 * nullable Integer variable, mNum. Every inflate and bind method ends in ViewDataBinding, either
 * inflating the layout resource or wrapping a view that already exists. The overloads without a
 * component pass DataBindingUtil's default component. setNum is abstract, so a concrete subclass
 * decides how a new number reaches the views, while getNum only reads the stored field.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.base.view.rounded.RoundedLinearLayout;
import com.garsafen.chat.R;

/**
 * Binding for R.layout.history_item_create_batch.
 */
public abstract class HistoryItemCreateBatchBinding extends ViewDataBinding {
  @NonNull
  public final RoundedLinearLayout contentItemLayout;

  /**
   * May be null. getNum returns it unchanged, with no default applied.
   */
  @Bindable
  public Integer mNum;

  protected HistoryItemCreateBatchBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedLinearLayout contentItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemLayout = contentItemLayout;
  }

  /**
   * Implemented by a subclass, which decides whether and when the views are refreshed for the new
   * value.
   */
  public abstract void setNum(@Nullable Integer num);

  @Nullable
  public Integer getNum() {
    return mNum;
  }

  /**
   * Uses the default component. When attachToRoot is true the new tree is added to root; otherwise
   * root, if any, only supplies layout parameters.
   */
  @NonNull
  public static HistoryItemCreateBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemCreateBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryItemCreateBatchBinding>inflateInternal(inflater, R.layout.history_item_create_batch, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryItemCreateBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static HistoryItemCreateBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HistoryItemCreateBatchBinding>inflateInternal(inflater, R.layout.history_item_create_batch, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The cast expects the view to
   * come from history_item_create_batch.
   */
  public static HistoryItemCreateBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryItemCreateBatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryItemCreateBatchBinding)bind(component, view, R.layout.history_item_create_batch);
  }
}
