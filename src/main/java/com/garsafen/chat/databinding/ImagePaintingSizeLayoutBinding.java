/*
 * Declares the binding for image_painting_size_layout: one TextView and a bindable SizesBean
 * variable whose setter is abstract. Callers get an instance through the inflate or bind
 * overloads. These all go through ViewDataBinding with this layout id, using DataBindingUtil's
 * default component unless one is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.SizesBean;

/**
 * Binding for R.layout.image_painting_size_layout.
 */
public abstract class ImagePaintingSizeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSize;

  /**
   * Public, and read back unchanged by getBean; null until assigned.
   */
  @Bindable
  public SizesBean mBean;

  /**
   * Protected, so only a subclass can construct it; the base class records the component, the root
   * and the count of observed local fields.
   */
  protected ImagePaintingSizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSize = tvSize;
  }

  public abstract void setBean(@Nullable SizesBean bean);

  @Nullable
  public SizesBean getBean() {
    return mBean;
  }

  @NonNull
  public static ImagePaintingSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePaintingSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates image_painting_size_layout and binds it; with attachToRoot false, the root is
    // returned without being added to root.
    return ViewDataBinding.<ImagePaintingSizeLayoutBinding>inflateInternal(inflater, R.layout.image_painting_size_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePaintingSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePaintingSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImagePaintingSizeLayoutBinding>inflateInternal(inflater, R.layout.image_painting_size_layout, null, false, component);
  }

  public static ImagePaintingSizeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePaintingSizeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout id and casts the result.
    return (ImagePaintingSizeLayoutBinding)bind(component, view, R.layout.image_painting_size_layout);
  }
}
