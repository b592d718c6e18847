/*
 * Gives typed access to the history_record_item layout, which has one TextView handle and no
 * binding variables. The inflate overloads without a component pass DataBindingUtil's default
 * component to the versions that take one. Those call ViewDataBinding.inflateInternal with
 * R.layout.history_record_item, while bind wraps a view that was inflated earlier.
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

public abstract class HistoryRecordItemBinding extends ViewDataBinding {
  /**
   * The content text view, found by its tv_content id. Callers set its text directly, since the
   * layout declares no variable for it.
   */
  @NonNull
  public final TextView tvContent;

  public HistoryRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Inflates with the default component; attachToRoot chooses between adding the tree to root and
   * only using root's layout parameters.
   */
  @NonNull
  public static HistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryRecordItemBinding>inflateInternal(inflater, R.layout.history_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the component given.
   */
  @Deprecated
  @NonNull
  public static HistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HistoryRecordItemBinding>inflateInternal(inflater, R.layout.history_record_item, null, false, component);
  }

  /**
   * Wraps an existing history_record_item view with the default component.
   */
  public static HistoryRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryRecordItemBinding)bind(component, view, R.layout.history_record_item);
  }
}
