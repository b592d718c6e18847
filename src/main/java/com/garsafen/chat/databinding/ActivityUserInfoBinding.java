/*
 * Declares the view handles and the one bindable user object for the user-info screen layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The subclass gets the looked-up views through the protected constructor and implements
 * setUserInfoBean, which stores the user in mUserInfoBean and schedules a rebind. getUserInfoBean
 * only reads that field back.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flBindPhone;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.LinearLayout userinfoId;

  @NonNull
  public final android.widget.LinearLayout userinfoWx;

  /**
   * Holds the object last passed to setUserInfoBean. It is null until then, and whenever null is
   * set the two bound texts are cleared to null.
   */
  @Bindable
  protected com.garsafen.chat.bean.UserBean mUserInfoBean;

  /**
   * Receives views already resolved from the layout. The int is passed on to ViewDataBinding as
   * the count of observed local fields.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flBindPhone,
      com.garsafen.base.view.BaseTitleBar titleBar,
      android.widget.TextView tvUserId,
      android.widget.LinearLayout userinfoId,
      android.widget.LinearLayout userinfoWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBindPhone = flBindPhone;
    this.titleBar = titleBar;
    this.tvUserId = tvUserId;
    this.userinfoId = userinfoId;
    this.userinfoWx = userinfoWx;
  }

  public abstract void setUserInfoBean(@Nullable com.garsafen.chat.bean.UserBean userInfoBean);

  @Nullable
  public com.garsafen.chat.bean.UserBean getUserInfoBean() {
    return mUserInfoBean;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_user_info.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build; the result is cast to this
    // type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
