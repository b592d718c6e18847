/*
 * Abstract data binding for the activity_ai_paint_foue_in_one layout, exposing six views as final
 * public fields: a create button, an image view, a libpag PAGView, a selection LinearLayout, a
 * title bar and a hint text. The static inflate overloads inflate that layout and bind it, and
 * bind wraps an existing root view. Short forms supply DataBindingUtil's default component to
 * deprecated forms that take it explicitly, and a concrete subclass passes the views in through
 * the constructor.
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

public abstract class ActivityAiPaintFoueInOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aiCreateBtn;

  @NonNull
  public final android.widget.ImageView ivFourInOne;

  @NonNull
  public final org.libpag.PAGView ivLoading;

  @NonNull
  public final android.widget.LinearLayout llFourInOneSelect;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvWorksHint;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityAiPaintFoueInOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView aiCreateBtn,
      android.widget.ImageView ivFourInOne,
      org.libpag.PAGView ivLoading,
      android.widget.LinearLayout llFourInOneSelect,
      com.garsafen.base.view.BaseTitleBar titleBar,
      android.widget.TextView tvWorksHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCreateBtn = aiCreateBtn;
    this.ivFourInOne = ivFourInOne;
    this.ivLoading = ivLoading;
    this.llFourInOneSelect = llFourInOneSelect;
    this.titleBar = titleBar;
    this.tvWorksHint = tvWorksHint;
  }

  @NonNull
  public static ActivityAiPaintFoueInOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call instead of being cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaintFoueInOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With a null root, no layout params are
    // taken from a parent.
    return ViewDataBinding.<ActivityAiPaintFoueInOneBinding>inflateInternal(inflater, R.layout.activity_ai_paint_foue_in_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiPaintFoueInOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaintFoueInOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<ActivityAiPaintFoueInOneBinding>inflateInternal(inflater, R.layout.activity_ai_paint_foue_in_one, null, false, component);
  }

  public static ActivityAiPaintFoueInOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaintFoueInOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id, so the cast is valid only for a root
    // view of that layout.
    return (ActivityAiPaintFoueInOneBinding)bind(component, view, R.layout.activity_ai_paint_foue_in_one);
  }
}
