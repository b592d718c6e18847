/*
 * Exposes the fragment_home layout's views as typed final fields, including two nested bindings
 * for included layouts, and carries a bindable HomeViewModel. The static inflate and bind methods
 * pass this layout's id to ViewDataBinding, with the default component where none is given. They
 * return the concrete subclass that implements setVm.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.chat.R;
import com.garsafen.chat.view.LightingAnimationView;
import com.garsafen.chat.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRecycleView;

  @NonNull
  public final FrameLayout flSendEdit;

  @NonNull
  public final FrameLayout flSubscribe;

  /**
   * The included layouts' views belong to these nested binding objects, so reach them through
   * these fields rather than through fields on this class.
   */
  @NonNull
  public final IncludeBubbleResetCatBinding inBubble;

  @NonNull
  public final IncludeSendMsgEditBinding inSendEdit;

  @NonNull
  public final ImageView ivQrCodeSweep;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LightingAnimationView lightView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvTitle;

  /**
   * Holds the model last given to setVm. getVm returns it as is, possibly null.
   */
  @Bindable
  public HomeViewModel mVm;

  /**
   * Subclasses pass the views in this fixed order, casting each one from the bindings array they
   * mapped.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRecycleView, FrameLayout flSendEdit, FrameLayout flSubscribe, IncludeBubbleResetCatBinding inBubble,
      IncludeSendMsgEditBinding inSendEdit, ImageView ivQrCodeSweep, ImageView ivReset, ImageView ivSet,
      LightingAnimationView lightView, RecyclerView recyclerView, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecycleView = flRecycleView;
    this.flSendEdit = flSendEdit;
    this.flSubscribe = flSubscribe;
    this.inBubble = inBubble;
    this.inSendEdit = inSendEdit;
    this.ivQrCodeSweep = ivQrCodeSweep;
    this.ivReset = ivReset;
    this.ivSet = ivSet;
    this.lightView = lightView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations should store the model and request a rebind so that bound expressions refresh.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without an explicit component this falls back to DataBindingUtil's default, as every
    // non-deprecated factory here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
