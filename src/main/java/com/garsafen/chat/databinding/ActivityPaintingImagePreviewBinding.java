/*
 * Exposes the views of the activity_painting_image_preview layout as typed final fields and
 * carries one bindable String, mWidthStr, whose setter a subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Callers reach the views through
 * the fields and push the width text through setWidthStr.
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

public abstract class ActivityPaintingImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageGridView;

  @NonNull
  public final android.widget.ImageView loading;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  /**
   * Backing value for the width text. getWidthStr reads it, and only the subclass's setWidthStr
   * writes it, so a change always comes with a dirty flag and a rebind request.
   */
  @Bindable
  protected java.lang.String mWidthStr;

  protected ActivityPaintingImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView imageGridView,
      android.widget.ImageView loading,
      com.garsafen.base.view.BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGridView = imageGridView;
    this.loading = loading;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the implementing class can both store the value and mark it dirty. Writing the
   * protected field directly would skip the rebind, and the TextView would keep its old text.
   */
  public abstract void setWidthStr(@Nullable java.lang.String widthStr);

  @Nullable
  public java.lang.String getWidthStr() {
    return mWidthStr;
  }

  @NonNull
  public static ActivityPaintingImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintingImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the actual inflation for the three-argument form. With a root
    // and attachToRoot false, LayoutInflater uses the parent only for layout params and does not
    // add the view to it.
    return ViewDataBinding.<ActivityPaintingImagePreviewBinding>inflateInternal(inflater, R.layout.activity_painting_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintingImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintingImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityPaintingImagePreviewBinding>inflateInternal(inflater, R.layout.activity_painting_image_preview, null, false, component);
  }

  public static ActivityPaintingImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintingImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_painting_image_preview.
    return (ActivityPaintingImagePreviewBinding)bind(component, view, R.layout.activity_painting_image_preview);
  }
}
