/*
 * Gives typed access to the many views of layout activity_chat_subscribe, one nested binding for
 * an included layout, and five bindable values. Those values are Strings for a user name, tips, a
 * header path and a time, plus a BroadcastsBean. Each bindable value has a getter here and an
 * abstract setter, so how values reach the views is left to a subclass. The protected constructor
 * only stores what it is given. Creation goes through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id and fall back to DataBindingUtil's default
 * component, or through bind for a view already inflated.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.BroadcastsBean;
import com.garsafen.chat.view.AutoLinearLayout;
import com.garsafen.chat.view.CustomCountdownTimeView;

/**
 * Binding for R.layout.activity_chat_subscribe.
 */
public abstract class ActivityChatSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView barrageIconImg;

  @NonNull
  public final LinearLayout barrageLayout;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final FrameLayout clDiscuss;

  @NonNull
  public final FrameLayout clPermissionOptions;

  @NonNull
  public final ConstraintLayout contentLayoutView;

  @NonNull
  public final FrameLayout flLimitTimeDiscount;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references rather than
   * drawing anything itself.
   */
  @NonNull
  public final Group gpUserVip;

  @NonNull
  public final ImageView headerImage;

  /**
   * A binding for an included layout rather than a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final IemSubscribePayModelBinding includePayMode;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayoutCompat llDiscuss;

  @NonNull
  public final LinearLayoutCompat llPermissionOptions;

  @NonNull
  public final AutoLinearLayout llPermissionOptions2;

  @NonNull
  public final TextView newTvBarrage;

  @NonNull
  public final RecyclerView recycleViewBuyOption;

  @NonNull
  public final RelativeLayout rlVipService;

  @NonNull
  public final RelativeLayout rlVipServiceUrlTips;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button submitBut;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAgreeHint;

  @NonNull
  public final CustomCountdownTimeView tvLimitTimeDiscount;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvVipExpire;

  @NonNull
  public final TextView tvVipService;

  @NonNull
  public final TextView userName;

  /**
   * Like the other four bindable fields, this one is public. Assigning it directly bypasses the
   * setter, so no dirty flag is raised and no listener hears of it. All five are null until set.
   */
  @Bindable
  public String mUserNameStr;

  @Bindable
  public String mTips;

  @Bindable
  public String mHeaderPath;

  @Bindable
  public BroadcastsBean mBean;

  @Bindable
  public String mTime;

  /**
   * The last parameter, rlVipServiceUrlTips, breaks the alphabetical order the others follow. A
   * caller passing arguments by position must put it after userName, not next to rlVipService.
   */
  protected ActivityChatSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImg, ImageView barrageIconImg, LinearLayout barrageLayout, CheckBox ckAgreement, FrameLayout clDiscuss, FrameLayout clPermissionOptions, ConstraintLayout contentLayoutView, FrameLayout flLimitTimeDiscount, Group gpUserVip, ImageView headerImage, IemSubscribePayModelBinding includePayMode, ImageView ivService, LinearLayoutCompat llDiscuss, LinearLayoutCompat llPermissionOptions, AutoLinearLayout llPermissionOptions2, TextView newTvBarrage, RecyclerView recycleViewBuyOption, RelativeLayout rlVipService, NestedScrollView scrollView, Button submitBut, TextView titleTv, TextView tvAgreeHint, CustomCountdownTimeView tvLimitTimeDiscount, TextView tvSelectTitle, TextView tvVipExpire, TextView tvVipService, TextView userName, RelativeLayout rlVipServiceUrlTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.barrageIconImg = barrageIconImg;
    this.barrageLayout = barrageLayout;
    this.ckAgreement = ckAgreement;
    this.clDiscuss = clDiscuss;
    this.clPermissionOptions = clPermissionOptions;
    this.contentLayoutView = contentLayoutView;
    this.flLimitTimeDiscount = flLimitTimeDiscount;
    this.gpUserVip = gpUserVip;
    this.headerImage = headerImage;
    this.includePayMode = includePayMode;
    this.ivService = ivService;
    this.llDiscuss = llDiscuss;
    this.llPermissionOptions = llPermissionOptions;
    this.llPermissionOptions2 = llPermissionOptions2;
    this.newTvBarrage = newTvBarrage;
    this.recycleViewBuyOption = recycleViewBuyOption;
    this.rlVipService = rlVipService;
    this.scrollView = scrollView;
    this.submitBut = submitBut;
    this.titleTv = titleTv;
    this.tvAgreeHint = tvAgreeHint;
    this.tvLimitTimeDiscount = tvLimitTimeDiscount;
    this.tvSelectTitle = tvSelectTitle;
    this.tvVipExpire = tvVipExpire;
    this.tvVipService = tvVipService;
    this.userName = userName;
    this.rlVipServiceUrlTips = rlVipServiceUrlTips;
  }

  /**
   * Abstract: whether a new name is pushed to the views depends on the subclass.
   */
  public abstract void setUserNameStr(@Nullable String userNameStr);

  @Nullable
  public String getUserNameStr() {
    // Returns the stored String, which is null until a value is set.
    return mUserNameStr;
  }

  public abstract void setTips(@Nullable String tips);

  @Nullable
  public String getTips() {
    return mTips;
  }

  public abstract void setHeaderPath(@Nullable String headerPath);

  @Nullable
  public String getHeaderPath() {
    return mHeaderPath;
  }

  /**
   * The bean is the only non-String bindable value; like the others, its setter is left to the
   * subclass.
   */
  public abstract void setBean(@Nullable BroadcastsBean bean);

  @Nullable
  public BroadcastsBean getBean() {
    return mBean;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ActivityChatSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<ActivityChatSubscribeBinding>inflateInternal(inflater, R.layout.activity_chat_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ActivityChatSubscribeBinding>inflateInternal(inflater, R.layout.activity_chat_subscribe, null, false, component);
  }

  public static ActivityChatSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_chat_subscribe.
    return (ActivityChatSubscribeBinding)bind(component, view, R.layout.activity_chat_subscribe);
  }
}
