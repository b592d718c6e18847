/*
 * Exposes the image screen's download button, PhotoView and title bar, plus a path string
 * variable. The path is read from the @Bindable mPath field through getPath and written through
 * the abstract setPath of an implementing class. The inflate and bind factories hand
 * R.layout.activity_image to ViewDataBinding, and the non-deprecated overloads pass the default
 * DataBindingComponent.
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
import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.view.PhotoView;

/**
 * Binding for R.layout.activity_image.
 */
public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downLoadImage;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * Null until setPath runs; nothing in this class checks or converts the string.
   */
  @Bindable
  public String mPath;

  /**
   * Stores the three views once; their types differ, so a wrong order fails to compile.
   */
  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView downLoadImage, PhotoView image, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downLoadImage = downLoadImage;
    this.image = image;
    this.titleBar = titleBar;
  }

  /**
   * Updates should use this setter, not the field, so the subclass's handling of the change runs.
   */
  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_image and casts the result to this type.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
