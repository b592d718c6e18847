/*
 * Binding for the mine_activity_back_door layout, which declares no variables. It exposes nine
 * views as final fields: a BaseTitleBar, a RelativeLayout named rlUserId and seven TextViews whose
 * text callers set directly. The inflate overloads create the view tree and the bind overloads
 * wrap an existing view, and the shorter forms pass DataBindingUtil's default component to the
 * deprecated forms.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.garsafen.base.view.BaseTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class MineActivityBackDoorBinding extends ViewDataBinding {
  /**
   * Exposed as a layout container, not a text view, so callers work with the whole row. Its
   * contents are set elsewhere.
   */
  @NonNull
  public final RelativeLayout rlUserId;

  /**
   * Uses the BaseTitleBar type from another package, so that view type must be present wherever
   * this layout is inflated.
   */
  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvChannelCodeValue;

  @NonNull
  public final TextView tvPackValue;

  @NonNull
  public final TextView tvSurroundingsValue;

  @NonNull
  public final TextView tvUserIdValue;

  @NonNull
  public final TextView tvVersionCodeValue;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * The nine view arguments are taken in a fixed order that any subclass must match. Passing two
   * of the TextViews in swapped positions would store each view under the other's field name.
   */
  public MineActivityBackDoorBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlUserId, BaseTitleBar titleBar, TextView tvAndroidId, TextView tvChannelCodeValue, TextView tvPackValue, TextView tvSurroundingsValue, TextView tvUserIdValue, TextView tvVersionCodeValue, TextView tvVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserId = rlUserId;
    this.titleBar = titleBar;
    this.tvAndroidId = tvAndroidId;
    this.tvChannelCodeValue = tvChannelCodeValue;
    this.tvPackValue = tvPackValue;
    this.tvSurroundingsValue = tvSurroundingsValue;
    this.tvUserIdValue = tvUserIdValue;
    this.tvVersionCodeValue = tvVersionCodeValue;
    this.tvVersionValue = tvVersionValue;
  }

  @NonNull
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mine_activity_back_door and returns its binding. When attachToRoot
    // is true, the view is added to root.
    return ViewDataBinding.<MineActivityBackDoorBinding>inflateInternal(inflater, R.layout.mine_activity_back_door, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must set the returned root view as content or attach
    // it.
    return ViewDataBinding.<MineActivityBackDoorBinding>inflateInternal(inflater, R.layout.mine_activity_back_door, null, false, component);
  }

  public static MineActivityBackDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBackDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under mine_activity_back_door and casts it to this type.
    return (MineActivityBackDoorBinding)bind(component, view, R.layout.mine_activity_back_door);
  }
}
