/*
 * Base binding for R.layout.guide_frament_four that exposes its PAGView as a final field. Every
 * inflate overload reaches inflateInternal with that layout id, and every bind overload wraps an
 * existing view. Overloads without a component use DataBindingUtil's default.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class GuideFramentFourBinding extends ViewDataBinding {
  @NonNull
  public final PAGView pagView;

  /**
   * The subclass finds pagView in the inflated tree before passing it here.
   */
  public GuideFramentFourBinding(Object _bindingComponent, View _root, int _localFieldCount, PAGView pagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagView = pagView;
  }

  @NonNull
  public static GuideFramentFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, a non-null root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideFramentFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideFramentFourBinding>inflateInternal(inflater, R.layout.guide_frament_four, root, attachToRoot, component);
  }

  @NonNull
  public static GuideFramentFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideFramentFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GuideFramentFourBinding>inflateInternal(inflater, R.layout.guide_frament_four, null, false, component);
  }

  public static GuideFramentFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideFramentFourBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must be the root of guide_frament_four.
    return (GuideFramentFourBinding)bind(component, view, R.layout.guide_frament_four);
  }
}
