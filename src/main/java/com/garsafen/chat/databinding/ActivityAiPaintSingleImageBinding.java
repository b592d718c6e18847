/*
 * Declares typed handles for the thirteen views of the activity_ai_paint_single_image layout and
 * one bindable Boolean. The concrete subclass looks up the views and passes them to the
 * constructor once, and they stay fixed after that. The inflate overloads without a component
 * forward the default one, and the deprecated overloads call inflateInternal with this layout's
 * id. bind attaches to a view that is already inflated and casts the lookup result to this type.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public abstract class ActivityAiPaintSingleImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiCreateBtn;

  @NonNull
  public final RoundedConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final PAGView ivLoading;

  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvObtainFreeTimes;

  @NonNull
  public final RoundedTextView tvSaveImage;

  @NonNull
  public final TextView tvWorksHint;

  /**
   * Holds the value stored by the subclass's setter; it is null until set, and
   * getShowStyleDescriptionWords returns it as it is.
   */
  @Bindable
  public Boolean mShowStyleDescriptionWords;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view is kept
   * in the field of the same name, in parameter order.
   */
  public ActivityAiPaintSingleImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aiCreateBtn, RoundedConstraintLayout clBottom,
      FrameLayout flImgContainer, RoundedImageView ivImage, PAGView ivLoading,
      LinearLayout llImageContainer, BaseTitleBar titleBar, TextView tvCopy, TextView tvDescription,
      TextView tvFold, TextView tvObtainFreeTimes, RoundedTextView tvSaveImage,
      TextView tvWorksHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCreateBtn = aiCreateBtn;
    this.clBottom = clBottom;
    this.flImgContainer = flImgContainer;
    this.ivImage = ivImage;
    this.ivLoading = ivLoading;
    this.llImageContainer = llImageContainer;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvDescription = tvDescription;
    this.tvFold = tvFold;
    this.tvObtainFreeTimes = tvObtainFreeTimes;
    this.tvSaveImage = tvSaveImage;
    this.tvWorksHint = tvWorksHint;
  }

  /**
   * Left abstract so the concrete subclass controls whether storing the value marks anything
   * dirty.
   */
  public abstract void setShowStyleDescriptionWords(@Nullable Boolean showStyleDescriptionWords);

  @Nullable
  public Boolean getShowStyleDescriptionWords() {
    return mShowStyleDescriptionWords;
  }

  @NonNull
  public static ActivityAiPaintSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaintSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityAiPaintSingleImageBinding>inflateInternal(inflater, R.layout.activity_ai_paint_single_image, null, false, component);
  }

  @NonNull
  public static ActivityAiPaintSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaintSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the parent supply layout parameters while the
    // view stays detached. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<ActivityAiPaintSingleImageBinding>inflateInternal(inflater, R.layout.activity_ai_paint_single_image, root, attachToRoot, component);
  }

  public static ActivityAiPaintSingleImageBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaintSingleImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (ActivityAiPaintSingleImageBinding)bind(component, view, R.layout.activity_ai_paint_single_image);
  }
}
