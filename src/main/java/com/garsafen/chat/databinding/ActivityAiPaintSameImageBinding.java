/*
 * Holds typed references to six views of layout activity_ai_paint_same_image, among them a PAGView
 * and rounded image and text views. It also holds one bindable Boolean that a subclass turns into
 * view state through its setter. Creation goes through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or through bind for a view already
 * inflated. Overloads without a component use DataBindingUtil's default component, and the
 * protected constructor only stores the views its subclass found.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.base.view.rounded.RoundedConstraintLayout;
import com.garsafen.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;
import org.libpag.PAGView;

/**
 * Binding for R.layout.activity_ai_paint_same_image.
 */
public abstract class ActivityAiPaintSameImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final PAGView ivLoading;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final RoundedTextView tvSaveImage;

  @Bindable
  public Boolean mShowStyleDescriptionWords;

  protected ActivityAiPaintSameImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedConstraintLayout clBottom, FrameLayout flImgContainer, RoundedImageView ivImage, PAGView ivLoading, BaseTitleBar titleBar, RoundedTextView tvSaveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.flImgContainer = flImgContainer;
    this.ivImage = ivImage;
    this.ivLoading = ivLoading;
    this.titleBar = titleBar;
    this.tvSaveImage = tvSaveImage;
  }

  /**
   * Abstract here, so how the value reaches the views depends entirely on the subclass.
   */
  public abstract void setShowStyleDescriptionWords(@Nullable Boolean showStyleDescriptionWords);

  @Nullable
  public Boolean getShowStyleDescriptionWords() {
    return mShowStyleDescriptionWords;
  }

  @NonNull
  public static ActivityAiPaintSameImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaintSameImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPaintSameImageBinding>inflateInternal(inflater, R.layout.activity_ai_paint_same_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiPaintSameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaintSameImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ActivityAiPaintSameImageBinding>inflateInternal(inflater, R.layout.activity_ai_paint_same_image, null, false, component);
  }

  public static ActivityAiPaintSameImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaintSameImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiPaintSameImageBinding)bind(component, view, R.layout.activity_ai_paint_same_image);
  }
}
