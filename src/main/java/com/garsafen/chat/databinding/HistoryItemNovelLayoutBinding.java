/*
 * Declares the typed view handles and variables for history_item_novel_layout: a selection icon, a
 * container, a content text view and an included hint binding. The variables are a
 * CreateHistoryBean and a visibility flag. HistoryItemNovelLayoutBindingImpl supplies the setters;
 * each one stores its value, marks it dirty and schedules a rebind. The static inflate and bind
 * methods route into ViewDataBinding with R.layout.history_item_novel_layout, and the variants
 * without a component use DataBindingUtil's default.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.garsafen.chat.bean.HistoryBean.CreateHistoryBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class HistoryItemNovelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final ConstraintLayout contentItemLayout;

  @NonNull
  public final TextView editTextTv;

  /**
   * Included hint layout held as a nested binding. The subclass pushes the bean's question into it
   * and forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final TextHintLayoutBinding keyTvInclude;

  /**
   * Protected, so callers read it only through getBean. The subclass writes it before it flags the
   * change.
   */
  @Bindable
  protected CreateHistoryBean mBean;

  /**
   * Null is read as false when the views are bound, which hides the selection icon.
   */
  @Bindable
  protected Boolean mIsShowSelectedClick;

  /**
   * The four views come, in this order, from the binding array built by the subclass. The nested
   * binding arrives already built for the include.
   */
  public HistoryItemNovelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbAgree, ConstraintLayout contentItemLayout, TextView editTextTv, TextHintLayoutBinding keyTvInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.contentItemLayout = contentItemLayout;
    this.editTextTv = editTextTv;
    this.keyTvInclude = keyTvInclude;
  }

  /**
   * The subclass stores the bean, raises dirty bit 0x1 and requests a rebind.
   */
  public abstract void setBean(@Nullable CreateHistoryBean bean);

  @Nullable
  public CreateHistoryBean getBean() {
    return mBean;
  }

  /**
   * The subclass stores the flag, raises dirty bit 0x2 and requests a rebind.
   */
  public abstract void setIsShowSelectedClick(@Nullable Boolean isShowSelectedClick);

  @Nullable
  public Boolean getIsShowSelectedClick() {
    return mIsShowSelectedClick;
  }

  /**
   * Inflates R.layout.history_item_novel_layout with the default component, optionally attaching
   * the result to root.
   */
  @NonNull
  public static HistoryItemNovelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryItemNovelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryItemNovelLayoutBinding>inflateInternal(inflater, R.layout.history_item_novel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryItemNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate. The result has no container layout parameters until the caller adds it to
   * one.
   */
  @Deprecated
  @NonNull
  public static HistoryItemNovelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HistoryItemNovelLayoutBinding>inflateInternal(inflater, R.layout.history_item_novel_layout, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout, using the default component.
   */
  public static HistoryItemNovelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryItemNovelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryItemNovelLayoutBinding)bind(component, view, R.layout.history_item_novel_layout);
  }
}
