/*
 * Declares the handles for a selectable artwork item: the picture view and a selection marker,
 * plus two bindable inputs, an edit-mode flag and the artwork bean. The subclass implements the
 * two setters, which store the input and schedule a rebind; the getters return the stored values.
 * Static factories either inflate the item layout or wrap a view already inflated from it.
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

import com.garsafen.chat.R;

public abstract class AdapterAiPaintMyWorksImage1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.ImageView ivSelect;

  /**
   * This is a boxed Boolean, so it can be null. The subclass reads null as false and hides the
   * marker.
   */
  @Bindable
  protected java.lang.Boolean mIsShowEdit;

  /**
   * The item whose selected state drives the marker; a null bean counts as not selected.
   */
  @Bindable
  protected com.garsafen.chat.bean.AiWorkBean mBean;

  protected AdapterAiPaintMyWorksImage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      android.widget.ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
  }

  /**
   * The subclass implementation also notifies property listeners and requests a rebind.
   */
  public abstract void setIsShowEdit(@Nullable java.lang.Boolean isShowEdit);

  @Nullable
  public java.lang.Boolean getIsShowEdit() {
    return mIsShowEdit;
  }

  public abstract void setBean(@Nullable com.garsafen.chat.bean.AiWorkBean bean);

  @Nullable
  public com.garsafen.chat.bean.AiWorkBean getBean() {
    return mBean;
  }

  /**
   * root only lends layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static AdapterAiPaintMyWorksImage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAiPaintMyWorksImage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAiPaintMyWorksImage1Binding>inflateInternal(inflater, R.layout.adapter_ai_paint_my_works_image1, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAiPaintMyWorksImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAiPaintMyWorksImage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterAiPaintMyWorksImage1Binding>inflateInternal(inflater, R.layout.adapter_ai_paint_my_works_image1, null, false, component);
  }

  /**
   * The view must come from adapter_ai_paint_my_works_image1.
   */
  public static AdapterAiPaintMyWorksImage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAiPaintMyWorksImage1Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAiPaintMyWorksImage1Binding)bind(component, view, R.layout.adapter_ai_paint_my_works_image1);
  }
}
