/*
 * Declares the typed binding for the adapter_item_ai_works_square layout: one image view field, a
 * bean holder, and static factories that either inflate the layout or attach to an already
 * inflated view. All inflate and bind paths pass this layout's resource id to ViewDataBinding, so
 * the object returned is the concrete subclass that implements setBean. A caller inflates or binds
 * first, then calls setBean, and the image is loaded on the next rebind.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.AiPaintWorksSquareBean;

public abstract class AdapterItemAiWorksSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Written only through setBean in the subclass; getBean returns it as is, null included.
   */
  @Bindable
  protected AiPaintWorksSquareBean mBean;

  protected AdapterItemAiWorksSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setBean(@Nullable AiPaintWorksSquareBean bean);

  @Nullable
  public AiPaintWorksSquareBean getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static AdapterItemAiWorksSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAiWorksSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemAiWorksSquareBinding>inflateInternal(inflater, R.layout.adapter_item_ai_works_square, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemAiWorksSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAiWorksSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemAiWorksSquareBinding>inflateInternal(inflater, R.layout.adapter_item_ai_works_square, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AdapterItemAiWorksSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemAiWorksSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemAiWorksSquareBinding)bind(component, view, R.layout.adapter_item_ai_works_square);
  }
}
