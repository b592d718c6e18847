/*
 * Declares the binding for image_history_item_layout: three view references plus two bindable
 * variables, an ImageUrlBean and a Boolean. Their setters are abstract and must be supplied by a
 * subclass. Every inflate and bind overload ends in the ViewDataBinding helpers with this layout
 * id. The overloads without a component argument forward DataBindingUtil's default component.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.ImageUrlBean;

/**
 * Binding for R.layout.image_history_item_layout.
 */
public abstract class ImageHistoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * getBean returns this field as is, so it is null until something assigns it.
   */
  @Bindable
  public ImageUrlBean mBean;

  /**
   * Boxed, so it can be null as well as true or false; getIsShowSelectedClick returns it
   * unchanged.
   */
  @Bindable
  public Boolean mIsShowSelectedClick;

  protected ImageHistoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbAgree, FrameLayout imageLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
  }

  public abstract void setBean(@Nullable ImageUrlBean bean);

  @Nullable
  public ImageUrlBean getBean() {
    return mBean;
  }

  public abstract void setIsShowSelectedClick(@Nullable Boolean isShowSelectedClick);

  @Nullable
  public Boolean getIsShowSelectedClick() {
    return mIsShowSelectedClick;
  }

  @NonNull
  public static ImageHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the helper inflate and bind in one call; attachToRoot is handed
    // through unchanged.
    return ViewDataBinding.<ImageHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.image_history_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the returned root itself.
    return ViewDataBinding.<ImageHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.image_history_item_layout, null, false, component);
  }

  public static ImageHistoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageHistoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of image_history_item_layout and casts the returned ViewDataBinding
    // to this type.
    return (ImageHistoryItemLayoutBinding)bind(component, view, R.layout.image_history_item_layout);
  }
}
