/*
 * Declares the history screen's binding: its views as final fields and two bindable Boolean
 * variables, selected-all and show-selection. The static inflate overloads all end in
 * inflateInternal with R.layout.activity_history, and bind wraps a view already inflated from that
 * layout. Where no component is passed, DataBindingUtil's default component is used. A subclass
 * implements the two setters, and the getters just return the stored fields.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView imageGridView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout submitBottomLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvBtnAll;

  @NonNull
  public final TextView tvBtnDel;

  /**
   * Stays null until setSelectedAll is called. The subclass reads it during its binding pass.
   */
  @Bindable
  public Boolean mSelectedAll;

  /**
   * Like mSelectedAll, this is null until set, and a null value is read during binding the same
   * way as false.
   */
  @Bindable
  public Boolean mIsShowSelectedClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
   * stored exactly as passed, so callers must pass them in parameter order.
   */
  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView imageGridView, SwipeRefreshLayout refreshLayout,
      LinearLayout submitBottomLayout, BaseTitleBar titleBar, TextView tvBtnAll, TextView tvBtnDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageGridView = imageGridView;
    this.refreshLayout = refreshLayout;
    this.submitBottomLayout = submitBottomLayout;
    this.titleBar = titleBar;
    this.tvBtnAll = tvBtnAll;
    this.tvBtnDel = tvBtnDel;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies listeners and requests a rebind; the
   * view changes on the next binding pass, not during this call.
   */
  public abstract void setSelectedAll(@Nullable Boolean SelectedAll);

  @Nullable
  public Boolean getSelectedAll() {
    return mSelectedAll;
  }

  public abstract void setIsShowSelectedClick(@Nullable Boolean IsShowSelectedClick);

  @Nullable
  public Boolean getIsShowSelectedClick() {
    return mIsShowSelectedClick;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // parent only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view. The cast holds only if the view
    // was inflated from activity_history.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
