/*
 * Abstract binding for the creation_image_item_layout layout, holding a final reference to one
 * ImageView. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the returned object is cast to this type.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;

public abstract class CreationImageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected CreationImageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    // The local field count goes to ViewDataBinding unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static CreationImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds application-wide; when none was set,
    // it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreationImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may also supply the layout
    // params.
    return ViewDataBinding.<CreationImageItemLayoutBinding>inflateInternal(inflater, R.layout.creation_image_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreationImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreationImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return the view detached, and the caller must add it to a parent.
    return ViewDataBinding.<CreationImageItemLayoutBinding>inflateInternal(inflater, R.layout.creation_image_item_layout, null, false, component);
  }

  public static CreationImageItemLayoutBinding bind(@NonNull View view) {
    // Use this overload for a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreationImageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.creation_image_item_layout, so the view should come
    // from that layout.
    return (CreationImageItemLayoutBinding)bind(component, view, R.layout.creation_image_item_layout);
  }
}
