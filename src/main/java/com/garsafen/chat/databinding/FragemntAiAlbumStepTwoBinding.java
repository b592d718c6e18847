/*
 * Exposes the views of fragemnt_ai_album_step_two, including an image RecyclerView, sample rows,
 * upload-count and next buttons, and two ConstraintLayout Groups, with static inflate and bind
 * entry points. Overloads without a component take DataBindingUtil's default one and forward to
 * deprecated overloads that call ViewDataBinding's inflateInternal or bind with this layout. The
 * view fields are set once by the constructor and never reassigned.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.garsafen.chat.view.AutoLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class FragemntAiAlbumStepTwoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes every view it
   * references, so gpAddImage and gpUpload can show or hide sets of views with one call.
   */
  @NonNull
  public final Group gpAddImage;

  @NonNull
  public final Group gpUpload;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AutoLinearLayout llErrorSampleFont;

  @NonNull
  public final AutoLinearLayout llRightSampleFont;

  @NonNull
  public final AutoLinearLayout llRightSampleImage;

  /**
   * RecyclerView holding the image list; it needs an adapter and layout manager set elsewhere
   * before it shows items.
   */
  @NonNull
  public final RecyclerView recycleViewImages;

  @NonNull
  public final LinearLayout submitBottomLayout;

  @NonNull
  public final TextView tvAlreadyUploadNum;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvFontUnQualified;

  @NonNull
  public final TextView tvGoOnUpload;

  /**
   * Public but reachable only through a subclass; FragemntAiAlbumStepTwoBindingImpl supplies the
   * views from its mapped array and 0 local fields.
   */
  public FragemntAiAlbumStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, Group gpAddImage, Group gpUpload, ImageView ivAdd, AutoLinearLayout llErrorSampleFont, AutoLinearLayout llRightSampleFont, AutoLinearLayout llRightSampleImage, RecyclerView recycleViewImages, LinearLayout submitBottomLayout, TextView tvAlreadyUploadNum, TextView tvBtnNext, TextView tvFontUnQualified, TextView tvGoOnUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpAddImage = gpAddImage;
    this.gpUpload = gpUpload;
    this.ivAdd = ivAdd;
    this.llErrorSampleFont = llErrorSampleFont;
    this.llRightSampleFont = llRightSampleFont;
    this.llRightSampleImage = llRightSampleImage;
    this.recycleViewImages = recycleViewImages;
    this.submitBottomLayout = submitBottomLayout;
    this.tvAlreadyUploadNum = tvAlreadyUploadNum;
    this.tvBtnNext = tvBtnNext;
    this.tvFontUnQualified = tvFontUnQualified;
    this.tvGoOnUpload = tvGoOnUpload;
  }

  @NonNull
  public static FragemntAiAlbumStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root when attachToRoot is true, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragemntAiAlbumStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path for fragemnt_ai_album_step_two through ViewDataBinding.
    return ViewDataBinding.<FragemntAiAlbumStepTwoBinding>inflateInternal(inflater, R.layout.fragemnt_ai_album_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntAiAlbumStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragemntAiAlbumStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the view detached with no parent layout parameters.
    return ViewDataBinding.<FragemntAiAlbumStepTwoBinding>inflateInternal(inflater, R.layout.fragemnt_ai_album_step_two, null, false, component);
  }

  public static FragemntAiAlbumStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntAiAlbumStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragemnt_ai_album_step_two.
    return (FragemntAiAlbumStepTwoBinding)bind(component, view, R.layout.fragemnt_ai_album_step_two);
  }
}
