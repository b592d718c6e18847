/*
 * Gives typed access to the history drawing screen's views and holds two nullable Boolean
 * variables, selectedAll and isShowSelectedClick. Each variable is read through a plain getter on
 * its @Bindable field and written through an abstract setter that an implementing class supplies.
 * The constructor fills seven final view fields once. The inflate and bind factories resolve the
 * binding through ViewDataBinding with R.layout.activity_history_draw, and the non-deprecated ones
 * use the default DataBindingComponent.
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
import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.R;

/**
 * Binding for R.layout.activity_history_draw.
 */
public abstract class ActivityHistoryDrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView imageGridView;

  @NonNull
  public final LinearLayout submitBottomLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextView tvBtnAll;

  @NonNull
  public final TextView tvBtnDel;

  /**
   * A boxed Boolean, so it is null until set, and readers must check for null before unboxing.
   */
  @Bindable
  public Boolean mSelectedAll;

  /**
   * Also a nullable Boolean; null and false are distinct values that a reader has to tell apart.
   */
  @Bindable
  public Boolean mIsShowSelectedClick;

  /**
   * Views are assigned by position; the three TextViews share a type, so passing them in a
   * different order would compile and bind the wrong fields.
   */
  protected ActivityHistoryDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, RecyclerView imageGridView, LinearLayout submitBottomLayout, BaseTitleBar titleBar, TextView titleHint, TextView tvBtnAll, TextView tvBtnDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageGridView = imageGridView;
    this.submitBottomLayout = submitBottomLayout;
    this.titleBar = titleBar;
    this.titleHint = titleHint;
    this.tvBtnAll = tvBtnAll;
    this.tvBtnDel = tvBtnDel;
  }

  /**
   * Writing mSelectedAll directly would skip whatever the subclass does on set, so updates should
   * go through this setter.
   */
  public abstract void setSelectedAll(@Nullable Boolean selectedAll);

  @Nullable
  public Boolean getSelectedAll() {
    // Returns the field as stored, null included.
    return mSelectedAll;
  }

  /**
   * The same rule applies: go through this setter, not the field.
   */
  public abstract void setIsShowSelectedClick(@Nullable Boolean isShowSelectedClick);

  @Nullable
  public Boolean getIsShowSelectedClick() {
    return mIsShowSelectedClick;
  }

  @NonNull
  public static ActivityHistoryDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot controls whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryDrawBinding>inflateInternal(inflater, R.layout.activity_history_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryDrawBinding>inflateInternal(inflater, R.layout.activity_history_draw, null, false, component);
  }

  public static ActivityHistoryDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_history_draw and casts the result.
    return (ActivityHistoryDrawBinding)bind(component, view, R.layout.activity_history_draw);
  }
}
