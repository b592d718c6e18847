/*
 * Declares the views of the paint integral center layout and four bindable String variables, and
 * offers the static inflate and bind entry points for that layout. A subclass passes every view,
 * plus the included pay-mode layout's own binding, into the constructor and implements the four
 * setters. The getters here only return the backing fields. All inflate and bind overloads end in
 * ViewDataBinding calls with R.layout.activity_ai_paint_integral_center, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;

public abstract class ActivityAiPaintIntegralCenterBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout autoLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final ConstraintLayout clIntegralAccount;

  @NonNull
  public final ConstraintLayout contentLayoutView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final HorizontalScrollView hsvScroll;

  /**
   * The included pay-mode layout is held as its own binding object rather than a view, so its
   * views are reached as fields of includePayMode.
   */
  @NonNull
  public final IemSubscribePayModelBinding includePayMode;

  @NonNull
  public final RelativeLayout rlIntegralService;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button submitBut;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvAccountIntegral;

  @NonNull
  public final TextView tvAgreeHint;

  @NonNull
  public final TextView tvIntegralDetail;

  @NonNull
  public final TextView tvIntegralExplain;

  @NonNull
  public final TextView tvIntegralService;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView userName;

  @Bindable
  public String mAccountIntegral;

  @Bindable
  public String mHeaderPath;

  @Bindable
  public String mTips;

  @Bindable
  public String mUserNameStr;

  /**
   * Twenty-one arguments (twenty views and one nested binding) arrive in this order and are each
   * stored once; callers must keep the order, since many share a type and a swapped pair would
   * still compile.
   */
  public ActivityAiPaintIntegralCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoLinearLayout autoLayout, ImageView backImg, CheckBox ckAgreement,
      ConstraintLayout clIntegralAccount, ConstraintLayout contentLayoutView, FrameLayout flTitle,
      ImageView headerImage, HorizontalScrollView hsvScroll,
      IemSubscribePayModelBinding includePayMode, RelativeLayout rlIntegralService,
      NestedScrollView scrollView, Button submitBut, TextView titleTv, TextView tvAccountHint,
      TextView tvAccountIntegral, TextView tvAgreeHint, TextView tvIntegralDetail,
      TextView tvIntegralExplain, TextView tvIntegralService, TextView tvSelectTitle,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
    this.backImg = backImg;
    this.ckAgreement = ckAgreement;
    this.clIntegralAccount = clIntegralAccount;
    this.contentLayoutView = contentLayoutView;
    this.flTitle = flTitle;
    this.headerImage = headerImage;
    this.hsvScroll = hsvScroll;
    this.includePayMode = includePayMode;
    this.rlIntegralService = rlIntegralService;
    this.scrollView = scrollView;
    this.submitBut = submitBut;
    this.titleTv = titleTv;
    this.tvAccountHint = tvAccountHint;
    this.tvAccountIntegral = tvAccountIntegral;
    this.tvAgreeHint = tvAgreeHint;
    this.tvIntegralDetail = tvIntegralDetail;
    this.tvIntegralExplain = tvIntegralExplain;
    this.tvIntegralService = tvIntegralService;
    this.tvSelectTitle = tvSelectTitle;
    this.userName = userName;
  }

  /**
   * The four setters are left to the subclass, which decides how each string reaches the views.
   */
  public abstract void setAccountIntegral(@Nullable String accountIntegral);

  public abstract void setHeaderPath(@Nullable String headerPath);

  public abstract void setTips(@Nullable String tips);

  public abstract void setUserNameStr(@Nullable String userNameStr);

  /**
   * Returns null until a value is assigned, since the field has no initial value.
   */
  @Nullable
  public String getAccountIntegral() {
    return mAccountIntegral;
  }

  @Nullable
  public String getHeaderPath() {
    return mHeaderPath;
  }

  @Nullable
  public String getTips() {
    return mTips;
  }

  @Nullable
  public String getUserNameStr() {
    return mUserNameStr;
  }

  @NonNull
  public static ActivityAiPaintIntegralCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPaintIntegralCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaintIntegralCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAiPaintIntegralCenterBinding>inflateInternal(inflater, R.layout.activity_ai_paint_integral_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaintIntegralCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPaintIntegralCenterBinding>inflateInternal(inflater, R.layout.activity_ai_paint_integral_center, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout; the cast assumes the returned binding belongs to
   * activity_ai_paint_integral_center.
   */
  public static ActivityAiPaintIntegralCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaintIntegralCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiPaintIntegralCenterBinding)bind(component, view, R.layout.activity_ai_paint_integral_center);
  }
}
