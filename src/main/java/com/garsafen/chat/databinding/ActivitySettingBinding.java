/*
 * Exposes the activity_setting views as public final fields: seven setting TextViews, the voice
 * actor row and its label, two plain views and the title bar. It also holds a bindable
 * SettingViewModel. The subclass's setViewModel stores the model and schedules a rebind that
 * attaches click handlers from it to the seven TextViews, so the activity only inflates the
 * binding and sets the model. The inflate and bind overloads pass the activity_setting layout id
 * to ViewDataBinding, with the shorter forms supplying DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View and carries no binding expression; the binding sets nothing on it.
   */
  @NonNull
  public final android.view.View backDoorView;

  @NonNull
  public final android.view.View lineFeedback;

  @NonNull
  public final android.widget.TextView settingAbout;

  @NonNull
  public final android.widget.TextView settingClearCache;

  @NonNull
  public final android.widget.TextView settingFeedback;

  @NonNull
  public final android.widget.TextView settingLogout;

  @NonNull
  public final android.widget.TextView settingPrivacy;

  @NonNull
  public final android.widget.TextView settingUserAgreement;

  @NonNull
  public final android.widget.TextView settingUserInfo;

  /**
   * Unlike the seven setting TextViews, this LinearLayout gets no listener from the binding, so
   * any click handling for it is set elsewhere.
   */
  @NonNull
  public final android.widget.LinearLayout settingVoiceActor;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvVoiceActor;

  /**
   * Null until setViewModel is called. While it is null, a rebind sets the seven row listeners to
   * null.
   */
  @Bindable
  protected com.garsafen.chat.viewmodel.SettingViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order. The subclass's casts must follow this order, not the
   * slot numbers.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backDoorView,
      android.view.View lineFeedback,
      android.widget.TextView settingAbout,
      android.widget.TextView settingClearCache,
      android.widget.TextView settingFeedback,
      android.widget.TextView settingLogout,
      android.widget.TextView settingPrivacy,
      android.widget.TextView settingUserAgreement,
      android.widget.TextView settingUserInfo,
      android.widget.LinearLayout settingVoiceActor,
      com.garsafen.base.view.BaseTitleBar titleBar,
      android.widget.TextView tvVoiceActor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDoorView = backDoorView;
    this.lineFeedback = lineFeedback;
    this.settingAbout = settingAbout;
    this.settingClearCache = settingClearCache;
    this.settingFeedback = settingFeedback;
    this.settingLogout = settingLogout;
    this.settingPrivacy = settingPrivacy;
    this.settingUserAgreement = settingUserAgreement;
    this.settingUserInfo = settingUserInfo;
    this.settingVoiceActor = settingVoiceActor;
    this.titleBar = titleBar;
    this.tvVoiceActor = tvVoiceActor;
  }

  /**
   * Null is accepted and removes the row listeners on the next rebind.
   */
  public abstract void setViewModel(@Nullable com.garsafen.chat.viewmodel.SettingViewModel viewModel);

  @Nullable
  public com.garsafen.chat.viewmodel.SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the parent supplies layout params without the view being
    // added to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
