/*
 * Declares the handles for one item layout holding an image, a PAG animation view and two text
 * views, with no bindable variables. It also offers static factories that inflate that item layout
 * or wrap an existing item view. The views are public final fields that callers update directly;
 * this type writes nothing into them.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class AdapterAiPaintMyWorksImage0Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  /**
   * A PAGView from the libpag library, which renders PAG animation files.
   */
  @NonNull
  public final org.libpag.PAGView ivLoading;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvTask;

  /**
   * The subclass passes the views in this order: image, animation, progress text, task text.
   */
  protected AdapterAiPaintMyWorksImage0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      org.libpag.PAGView ivLoading,
      android.widget.TextView tvProgress,
      android.widget.TextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivLoading = ivLoading;
    this.tvProgress = tvProgress;
    this.tvTask = tvTask;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned view is not added
   * to it.
   */
  @NonNull
  public static AdapterAiPaintMyWorksImage0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAiPaintMyWorksImage0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAiPaintMyWorksImage0Binding>inflateInternal(inflater, R.layout.adapter_ai_paint_my_works_image0, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item view gets no parent layout parameters.
   */
  @NonNull
  public static AdapterAiPaintMyWorksImage0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAiPaintMyWorksImage0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterAiPaintMyWorksImage0Binding>inflateInternal(inflater, R.layout.adapter_ai_paint_my_works_image0, null, false, component);
  }

  /**
   * Use on a view already inflated from adapter_ai_paint_my_works_image0, such as a recycled item
   * view.
   */
  public static AdapterAiPaintMyWorksImage0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAiPaintMyWorksImage0Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAiPaintMyWorksImage0Binding)bind(component, view, R.layout.adapter_ai_paint_my_works_image0);
  }
}
