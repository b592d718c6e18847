/*
 * Exposes the views of the fragment_ai_paint_words_to_image layout as typed final fields, plus one
 * bindable Integer that is shown on the create button. Every static inflate and bind method passes
 * this layout's id to ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The object they return is the concrete subclass. Its
 * setAiPaintExpendIntegral stores the value, marks it dirty and schedules a rebind, and that
 * rebind rewrites the button text.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.base.view.rounded.RoundedConstraintLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.StyleOptionHorizontalScrollView;

import org.libpag.PAGView;

/**
 * Callers hold this base type. It declares the view fields and factory methods, while the subclass
 * owns dirty tracking and the actual text update.
 */
public abstract class FragmentAiPaintWordsToImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiCreateBtn;

  @NonNull
  public final AutoLinearLayout alStyleDescriptionWords;

  @NonNull
  public final RoundedConstraintLayout clBottom;

  @NonNull
  public final RoundedConstraintLayout clUploadImage;

  @NonNull
  public final TextView creatorTitle;

  @NonNull
  public final EditText etStyleDescription;

  @NonNull
  public final Group gpUploadImage;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivDeleteAiReference;

  @NonNull
  public final ImageView ivReferenceImage;

  @NonNull
  public final LinearLayout llPicSizeOptions;

  @NonNull
  public final PAGView pagLoading;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final HorizontalScrollView svStyleDescription;

  @NonNull
  public final StyleOptionHorizontalScrollView svStyleOption;

  @NonNull
  public final TextView tvAddPhotoHint;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvFontLimit;

  @NonNull
  public final TextView tvRandomInput;

  /**
   * Value last passed to setAiPaintExpendIntegral. It may be null, and getAiPaintExpendIntegral
   * returns it as is with no default.
   */
  @Bindable
  public Integer mAiPaintExpendIntegral;

  /**
   * Views must arrive in exactly this parameter order, so any reordering must be matched in the
   * subclass's cast list. _localFieldCount is the number of observable fields tracked, which is
   * zero in the shown subclass.
   */
  public FragmentAiPaintWordsToImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiCreateBtn, AutoLinearLayout alStyleDescriptionWords, RoundedConstraintLayout clBottom,
      RoundedConstraintLayout clUploadImage, TextView creatorTitle, EditText etStyleDescription, Group gpUploadImage,
      ImageView ivAddPhoto, ImageView ivChange, ImageView ivDeleteAiReference, ImageView ivReferenceImage,
      LinearLayout llPicSizeOptions, PAGView pagLoading, RelativeLayout rlChange,
      HorizontalScrollView svStyleDescription, StyleOptionHorizontalScrollView svStyleOption, TextView tvAddPhotoHint,
      TextView tvChange, TextView tvClean, TextView tvFontLimit, TextView tvRandomInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCreateBtn = aiCreateBtn;
    this.alStyleDescriptionWords = alStyleDescriptionWords;
    this.clBottom = clBottom;
    this.clUploadImage = clUploadImage;
    this.creatorTitle = creatorTitle;
    this.etStyleDescription = etStyleDescription;
    this.gpUploadImage = gpUploadImage;
    this.ivAddPhoto = ivAddPhoto;
    this.ivChange = ivChange;
    this.ivDeleteAiReference = ivDeleteAiReference;
    this.ivReferenceImage = ivReferenceImage;
    this.llPicSizeOptions = llPicSizeOptions;
    this.pagLoading = pagLoading;
    this.rlChange = rlChange;
    this.svStyleDescription = svStyleDescription;
    this.svStyleOption = svStyleOption;
    this.tvAddPhotoHint = tvAddPhotoHint;
    this.tvChange = tvChange;
    this.tvClean = tvClean;
    this.tvFontLimit = tvFontLimit;
    this.tvRandomInput = tvRandomInput;
  }

  /**
   * Implementations must store the value and request a rebind. A bare write to
   * mAiPaintExpendIntegral would leave the button text stale.
   */
  public abstract void setAiPaintExpendIntegral(@Nullable Integer aiPaintExpendIntegral);

  @Nullable
  public Integer getAiPaintExpendIntegral() {
    return mAiPaintExpendIntegral;
  }

  @NonNull
  public static FragmentAiPaintWordsToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything and the caller must add
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiPaintWordsToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPaintWordsToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for it. When attachToRoot is true, the
    // inflated hierarchy is also added to root.
    return ViewDataBinding.<FragmentAiPaintWordsToImageBinding>inflateInternal(inflater, R.layout.fragment_ai_paint_words_to_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiPaintWordsToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiPaintWordsToImageBinding>inflateInternal(inflater, R.layout.fragment_ai_paint_words_to_image, null, false, component);
  }

  public static FragmentAiPaintWordsToImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPaintWordsToImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast expects the binding made for
    // fragment_ai_paint_words_to_image.
    return (FragmentAiPaintWordsToImageBinding)bind(component, view, R.layout.fragment_ai_paint_words_to_image);
  }
}
