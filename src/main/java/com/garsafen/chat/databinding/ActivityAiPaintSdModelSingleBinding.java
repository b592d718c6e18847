/*
 * Declares typed handles for the views of the activity_ai_paint_sd_model_single layout, plus one
 * bindable Boolean. A subclass passes the found views to the constructor, and they stay fixed
 * after that. The static inflate overloads fill in the default binding component when none is
 * given and then call inflateInternal with this layout's id. The bind overloads do the same for a
 * view that is already inflated.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public abstract class ActivityAiPaintSdModelSingleBinding extends ViewDataBinding {
  @NonNull
  public final RoundedConstraintLayout clBottom;

  @NonNull
  public final RelativeLayout flImgContainer;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final PAGView ivLoading;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final RoundedTextView tvSaveImage;

  @NonNull
  public final TextView tvWorksHint;

  /**
   * Holds the value that the subclass's setter stores; getShowStyleDescriptionWords returns it and
   * is null until set.
   */
  @Bindable
  public Boolean mShowStyleDescriptionWords;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. Each view is stored
   * exactly as the subclass passes it.
   */
  public ActivityAiPaintSdModelSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedConstraintLayout clBottom, RelativeLayout flImgContainer,
      RoundedImageView ivImage, PAGView ivLoading, BaseTitleBar titleBar,
      RoundedTextView tvSaveImage, TextView tvWorksHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.flImgContainer = flImgContainer;
    this.ivImage = ivImage;
    this.ivLoading = ivLoading;
    this.titleBar = titleBar;
    this.tvSaveImage = tvSaveImage;
    this.tvWorksHint = tvWorksHint;
  }

  /**
   * Declared abstract so the concrete subclass decides what storing the value triggers.
   */
  public abstract void setShowStyleDescriptionWords(@Nullable Boolean showStyleDescriptionWords);

  @Nullable
  public Boolean getShowStyleDescriptionWords() {
    return mShowStyleDescriptionWords;
  }

  @NonNull
  public static ActivityAiPaintSdModelSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component taken from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaintSdModelSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any view
    // group.
    return ViewDataBinding.<ActivityAiPaintSdModelSingleBinding>inflateInternal(inflater, R.layout.activity_ai_paint_sd_model_single, null, false, component);
  }

  @NonNull
  public static ActivityAiPaintSdModelSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaintSdModelSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the parent only supplies layout parameters and
    // the view stays detached.
    return ViewDataBinding.<ActivityAiPaintSdModelSingleBinding>inflateInternal(inflater, R.layout.activity_ai_paint_sd_model_single, root, attachToRoot, component);
  }

  public static ActivityAiPaintSdModelSingleBinding bind(@NonNull View view) {
    // Forwards to the overload that takes a component, using the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaintSdModelSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts the result to
    // this type.
    return (ActivityAiPaintSdModelSingleBinding)bind(component, view, R.layout.activity_ai_paint_sd_model_single);
  }
}
