/*
 * Exposes the views of the fragemnt_ai_album layout, including a Banner, three PAGView animations
 * paired with three RoundedFrameLayout step frames, step images and two action buttons, and the
 * usual static inflate and bind entry points. Non-deprecated overloads supply DataBindingUtil's
 * default component and forward to deprecated ones that call ViewDataBinding's inflateInternal or
 * bind with this layout. Each final view field is assigned once in the constructor and keeps that
 * reference for the binding's lifetime.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.RoundedFrameLayout;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import org.libpag.PAGView;

/**
 * Binding for R.layout.fragemnt_ai_album.
 */
public abstract class FragemntAiAlbumBinding extends ViewDataBinding {
  /**
   * Carousel view from the com.youth.banner library; the binding only holds the reference.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ImageView ivRealImage;

  @NonNull
  public final RoundedImageView ivRealPhotoHint;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final AutoLinearLayout llAutoStep;

  /**
   * PAG animation views, one per step, matching rfStep1 to rfStep3 by number.
   */
  @NonNull
  public final PAGView pagViewStep1;

  @NonNull
  public final PAGView pagViewStep2;

  @NonNull
  public final PAGView pagViewStep3;

  @NonNull
  public final RoundedFrameLayout rfStep1;

  @NonNull
  public final RoundedFrameLayout rfStep2;

  @NonNull
  public final RoundedFrameLayout rfStep3;

  @NonNull
  public final RoundedTextView tvBtnLookMyWorks;

  @NonNull
  public final TextView tvBtnStartAiAlbum;

  @NonNull
  public android.widget.RelativeLayout rlTopArea;

  @NonNull
  public android.widget.LinearLayout llStartLayer;

  /**
   * Takes every final view in the order declared here; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected FragemntAiAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ConstraintLayout clStep, ImageView ivRealImage, RoundedImageView ivRealPhotoHint, ImageView ivShape, ImageView ivStep1, ImageView ivStep2, AutoLinearLayout llAutoStep, PAGView pagViewStep1, PAGView pagViewStep2, PAGView pagViewStep3, RoundedFrameLayout rfStep1, RoundedFrameLayout rfStep2, RoundedFrameLayout rfStep3, RoundedTextView tvBtnLookMyWorks, TextView tvBtnStartAiAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clStep = clStep;
    this.ivRealImage = ivRealImage;
    this.ivRealPhotoHint = ivRealPhotoHint;
    this.ivShape = ivShape;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.llAutoStep = llAutoStep;
    this.pagViewStep1 = pagViewStep1;
    this.pagViewStep2 = pagViewStep2;
    this.pagViewStep3 = pagViewStep3;
    this.rfStep1 = rfStep1;
    this.rfStep2 = rfStep2;
    this.rfStep3 = rfStep3;
    this.tvBtnLookMyWorks = tvBtnLookMyWorks;
    this.tvBtnStartAiAlbum = tvBtnStartAiAlbum;
  }

  @NonNull
  public static FragemntAiAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root when attachToRoot is true, in which case root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntAiAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared path that inflates fragemnt_ai_album through ViewDataBinding, with root,
    // attachment and component passed unchanged.
    return ViewDataBinding.<FragemntAiAlbumBinding>inflateInternal(inflater, R.layout.fragemnt_ai_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntAiAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntAiAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent layout parameters.
    return ViewDataBinding.<FragemntAiAlbumBinding>inflateInternal(inflater, R.layout.fragemnt_ai_album, null, false, component);
  }

  public static FragemntAiAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntAiAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must have been inflated from fragemnt_ai_album.
    return (FragemntAiAlbumBinding)bind(component, view, R.layout.fragemnt_ai_album);
  }
}
