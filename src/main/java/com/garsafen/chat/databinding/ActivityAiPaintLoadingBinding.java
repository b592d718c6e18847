/*
 * Abstract data binding for the activity_ai_paint_loading layout, exposing three views as final
 * public fields: a libpag PAGView, a title bar and a progress text. The static inflate overloads
 * inflate the layout and bind it, and bind wraps an existing root view. Each short form supplies
 * DataBindingUtil's default component to a deprecated form that takes the component explicitly.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ActivityAiPaintLoadingBinding extends ViewDataBinding {
  @NonNull
  public final org.libpag.PAGView ivLoading;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvProgress;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityAiPaintLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.libpag.PAGView ivLoading,
      com.garsafen.base.view.BaseTitleBar titleBar,
      android.widget.TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ActivityAiPaintLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaintLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. A null root means no parent layout params
    // are applied.
    return ViewDataBinding.<ActivityAiPaintLoadingBinding>inflateInternal(inflater, R.layout.activity_ai_paint_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiPaintLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaintLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<ActivityAiPaintLoadingBinding>inflateInternal(inflater, R.layout.activity_ai_paint_loading, null, false, component);
  }

  public static ActivityAiPaintLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaintLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id, so the cast holds only for a root view
    // of that layout.
    return (ActivityAiPaintLoadingBinding)bind(component, view, R.layout.activity_ai_paint_loading);
  }
}
