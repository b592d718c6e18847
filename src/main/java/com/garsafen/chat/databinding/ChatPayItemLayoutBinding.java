/*
 * Abstract binding for a payment item layout; it exposes one LinearLayout and six bindable
 * properties: selection, mark visibility, countdown, index, a PriceTagsBean and a time string.
 * Each property has a concrete getter that returns its field and an abstract setter that a
 * subclass implements. The static inflate and bind overloads pass R.layout.chat_pay_item_layout to
 * ViewDataBinding, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.PriceTagsBean;

/**
 * Binding for R.layout.chat_pay_item_layout.
 */
public abstract class ChatPayItemLayoutBinding extends ViewDataBinding {
  /**
   * The final reference is set once, in the constructor, from the view the subclass passes in.
   */
  @NonNull
  public final LinearLayout layoutView;

  /**
   * Boxed types let each property be null, meaning unset; every getter returns null until its
   * setter has run.
   */
  @Bindable
  public Boolean mIsSelected;

  @Bindable
  public Boolean mIsShowMark;

  @Bindable
  public Long mCountDown;

  @Bindable
  public Integer mIndex;

  @Bindable
  public PriceTagsBean mBean;

  @Bindable
  public String mTime;

  protected ChatPayItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutView) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutView = layoutView;
  }

  /**
   * Each setter is left to a subclass, which decides how the new value reaches the views.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsShowMark(@Nullable Boolean isShowMark);

  @Nullable
  public Boolean getIsShowMark() {
    return mIsShowMark;
  }

  public abstract void setCountDown(@Nullable Long countDown);

  @Nullable
  public Long getCountDown() {
    return mCountDown;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setBean(@Nullable PriceTagsBean bean);

  @Nullable
  public PriceTagsBean getBean() {
    return mBean;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ChatPayItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds application-wide; when none was set,
    // it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPayItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may also supply the layout
    // params.
    return ViewDataBinding.<ChatPayItemLayoutBinding>inflateInternal(inflater, R.layout.chat_pay_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatPayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPayItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return the view detached, and the caller must add it to a parent.
    return ViewDataBinding.<ChatPayItemLayoutBinding>inflateInternal(inflater, R.layout.chat_pay_item_layout, null, false, component);
  }

  public static ChatPayItemLayoutBinding bind(@NonNull View view) {
    // Use this overload for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPayItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so the view should come from chat_pay_item_layout.
    return (ChatPayItemLayoutBinding)bind(component, view, R.layout.chat_pay_item_layout);
  }
}
