/*
 * Gives typed access to the history_item_draw_layout views: a selection icon, a container, a text
 * view, an image list, a time label and an included hint layout. The class also declares two
 * binding variables, a HistoryBean and a Boolean that controls the selection icon. The inflate
 * overloads without a component fall through to the versions with a component, which inflate
 * R.layout.history_item_draw_layout through ViewDataBinding. The bind methods instead attach to an
 * existing view of that layout. Both setters are abstract, so this class only stores the variables
 * and exposes them through getters.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.HistoryBean;

/**
 * Binding for R.layout.history_item_draw_layout.
 */
public abstract class HistoryItemDrawLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final ConstraintLayout contentItemLayout;

  @NonNull
  public final TextView editTextTv;

  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * Child binding for the included hint layout, kept as its own binding object rather than as a
   * plain view, so its variables are set through it.
   */
  @NonNull
  public final TextHintLayoutBinding keyTvInclude;

  @NonNull
  public final TextView timeTv;

  /**
   * Item data for the row. It may be null, and getBean returns whatever was last stored.
   */
  @Bindable
  public HistoryBean mBean;

  /**
   * Boxed flag, so it has three states: true, false and null. Any code that reads it has to deal
   * with null.
   */
  @Bindable
  public Boolean mIsShowSelectedClick;

  protected HistoryItemDrawLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbAgree, ConstraintLayout contentItemLayout, TextView editTextTv, RecyclerView imageRecycler, TextHintLayoutBinding keyTvInclude, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.contentItemLayout = contentItemLayout;
    this.editTextTv = editTextTv;
    this.imageRecycler = imageRecycler;
    this.keyTvInclude = keyTvInclude;
    this.timeTv = timeTv;
  }

  /**
   * Abstract; a subclass decides how the new bean is stored and when the views pick it up.
   */
  public abstract void setBean(@Nullable HistoryBean bean);

  @Nullable
  public HistoryBean getBean() {
    return mBean;
  }

  /**
   * Abstract like setBean; this class only keeps the field and its getter.
   */
  public abstract void setIsShowSelectedClick(@Nullable Boolean isShowSelectedClick);

  @Nullable
  public Boolean getIsShowSelectedClick() {
    return mIsShowSelectedClick;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree joins root or root
   * only lends layout parameters.
   */
  @NonNull
  public static HistoryItemDrawLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemDrawLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryItemDrawLayoutBinding>inflateInternal(inflater, R.layout.history_item_draw_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static HistoryItemDrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryItemDrawLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HistoryItemDrawLayoutBinding>inflateInternal(inflater, R.layout.history_item_draw_layout, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one, using the default
   * component.
   */
  public static HistoryItemDrawLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryItemDrawLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryItemDrawLayoutBinding)bind(component, view, R.layout.history_item_draw_layout);
  }
}
