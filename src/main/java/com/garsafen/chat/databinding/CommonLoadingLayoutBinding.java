package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Data binding base for common_loading_layout. The concrete instance is chosen by the binding
 * mapper from the layout id, and the layout declares no variables.
 */
public abstract class CommonLoadingLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flLoading;
  @NonNull
  public final ImageView loadingImage;
  @NonNull
  public final TextView tvLoadingDescription;

  public CommonLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout flLoading
    , ImageView loadingImage
    , TextView tvLoadingDescription
  ) {
    // _localFieldCount is the number of observable slots; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.loadingImage = loadingImage;
    this.tvLoadingDescription = tvLoadingDescription;
  }

  /**
   * Inflates the views in the layout.
   * @param inflater  The LayoutInflater used to inflate the views.
   * @param root  The parent view.
   * @param attachToRoot  true to attach the layout's root view to root, or false if attachToRoot is not wanted.
   * @return The Binding.
   */
  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the views in the layout.
   * @param inflater  The LayoutInflater used to inflate the views.
   * @param root  The parent view.
   * @param attachToRoot  true to attach the layout's root view to root, or false if attachToRoot is not wanted.
   * @param bindingComponent The plugin component holding {@link androidx.databinding.BindingAdapter} instances.
   * @return The Binding.
   */
  @Deprecated
  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning this type for R.layout.common_loading_layout.
    return (CommonLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_loading_layout, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates the views in the layout.
   * @param inflater  The LayoutInflater used to inflate the views.
   * @return The Binding.
   */
  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the views in the layout.
   * @param inflater  The LayoutInflater used to inflate the views.
   * @param bindingComponent The plugin component holding {@link androidx.databinding.BindingAdapter} instances.
   * @return The Binding.
   */
  @Deprecated
  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, layout parameters declared on the root element are not applied.
    return (CommonLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_loading_layout, null, false, bindingComponent);
  }
  /**
   * Binds the views in the {@code View} passed.
   * @param view  The view on which to bind the Binding.
   * @return The Binding.
   */
  public static CommonLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds the views in the {@code View} passed.
   * @param view  The view on which to bind the Binding.
   * @param bindingComponent The plugin component holding {@link androidx.databinding.BindingAdapter} instances.
   * @return The Binding.
   */
  @Deprecated
  public static CommonLoadingLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CommonLoadingLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.common_loading_layout);
  }
}
