/*
 * Exposes the views of fragemnt_ai_album_step_one, covering image upload, scan and delete,
 * verification result hints, sample rows and submit or retry buttons, plus one bindable Boolean
 * that the layout can read. Convenience overloads add DataBindingUtil's default component and
 * forward to deprecated ones that call ViewDataBinding's inflateInternal or bind with this layout.
 * View fields are fixed at construction; the Boolean is the only mutable state, written by a
 * subclass's setFaceVerifySuccess and read back through getFaceVerifySuccess.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.base.view.rounded.RoundedConstraintLayout;
import com.garsafen.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.ImageScanView;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.fragemnt_ai_album_step_one.
 */
public abstract class FragemntAiAlbumStepOneBinding extends ViewDataBinding {
  @NonNull
  public final RoundedConstraintLayout clRightSample;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageScanView ivScan;

  @NonNull
  public final RoundedImageView ivShape;

  @NonNull
  public final LinearLayout llBtnSubmit;

  @NonNull
  public final AutoLinearLayout llErrorSampleFont;

  @NonNull
  public final AutoLinearLayout llRightSampleFont;

  @NonNull
  public final AutoLinearLayout llRightSampleImage;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final LinearLayout llUploadImageResult;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final RoundedTextView tvBtnRetryUpload;

  @NonNull
  public final TextView tvBtnSupplementImage;

  @NonNull
  public final TextView tvCheckWaitImageHint;

  @NonNull
  public final TextView tvImageVerifyFailDescription;

  @NonNull
  public final TextView tvImageVerifyResultHint;

  @NonNull
  public final TextView tvImageVerifySuccessHint;

  @NonNull
  public final RoundedTextView tvVerifyUnQualified;

  @Bindable
  public Boolean mFaceVerifySuccess;

  /**
   * Receives all views in declaration order; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass will track.
   */
  protected FragemntAiAlbumStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedConstraintLayout clRightSample, LinearLayout container, FrameLayout flImg, ImageView ivAdd, ImageView ivDel, RoundedImageView ivImage, ImageScanView ivScan, RoundedImageView ivShape, LinearLayout llBtnSubmit, AutoLinearLayout llErrorSampleFont, AutoLinearLayout llRightSampleFont, AutoLinearLayout llRightSampleImage, LinearLayout llUploadImage, LinearLayout llUploadImageResult, TextView tvBtnCommit, RoundedTextView tvBtnRetryUpload, TextView tvBtnSupplementImage, TextView tvCheckWaitImageHint, TextView tvImageVerifyFailDescription, TextView tvImageVerifyResultHint, TextView tvImageVerifySuccessHint, RoundedTextView tvVerifyUnQualified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRightSample = clRightSample;
    this.container = container;
    this.flImg = flImg;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.ivScan = ivScan;
    this.ivShape = ivShape;
    this.llBtnSubmit = llBtnSubmit;
    this.llErrorSampleFont = llErrorSampleFont;
    this.llRightSampleFont = llRightSampleFont;
    this.llRightSampleImage = llRightSampleImage;
    this.llUploadImage = llUploadImage;
    this.llUploadImageResult = llUploadImageResult;
    this.tvBtnCommit = tvBtnCommit;
    this.tvBtnRetryUpload = tvBtnRetryUpload;
    this.tvBtnSupplementImage = tvBtnSupplementImage;
    this.tvCheckWaitImageHint = tvCheckWaitImageHint;
    this.tvImageVerifyFailDescription = tvImageVerifyFailDescription;
    this.tvImageVerifyResultHint = tvImageVerifyResultHint;
    this.tvImageVerifySuccessHint = tvImageVerifySuccessHint;
    this.tvVerifyUnQualified = tvVerifyUnQualified;
  }

  /**
   * Left to the concrete binding, which stores the value in mFaceVerifySuccess and decides how the
   * layout reacts.
   */
  public abstract void setFaceVerifySuccess(@Nullable Boolean faceVerifySuccess);

  @Nullable
  public Boolean getFaceVerifySuccess() {
    // Returns the last stored value, or null if the setter has not been called.
    return mFaceVerifySuccess;
  }

  @NonNull
  public static FragemntAiAlbumStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must not be null then.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntAiAlbumStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating fragemnt_ai_album_step_one through ViewDataBinding
    // with the given component.
    return ViewDataBinding.<FragemntAiAlbumStepOneBinding>inflateInternal(inflater, R.layout.fragemnt_ai_album_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntAiAlbumStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntAiAlbumStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, without parent layout parameters.
    return ViewDataBinding.<FragemntAiAlbumStepOneBinding>inflateInternal(inflater, R.layout.fragemnt_ai_album_step_one, null, false, component);
  }

  public static FragemntAiAlbumStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntAiAlbumStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragemnt_ai_album_step_one.
    return (FragemntAiAlbumStepOneBinding)bind(component, view, R.layout.fragemnt_ai_album_step_one);
  }
}
