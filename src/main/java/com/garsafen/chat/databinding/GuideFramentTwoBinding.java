/*
 * Base binding for R.layout.guide_frament_two that exposes no views besides the root held by
 * ViewDataBinding. The inflate overloads end in inflateInternal with that layout id, and the bind
 * overloads cast the base bind of an existing view. Overloads without a component use
 * DataBindingUtil's default.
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

public abstract class GuideFramentTwoBinding extends ViewDataBinding {
  /**
   * Takes no views; only the root and the field count reach the base class.
   */
  public GuideFramentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuideFramentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, a non-null root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideFramentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideFramentTwoBinding>inflateInternal(inflater, R.layout.guide_frament_two, root, attachToRoot, component);
  }

  @NonNull
  public static GuideFramentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideFramentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the view is returned detached.
    return ViewDataBinding.<GuideFramentTwoBinding>inflateInternal(inflater, R.layout.guide_frament_two, null, false, component);
  }

  public static GuideFramentTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideFramentTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of guide_frament_two.
    return (GuideFramentTwoBinding)bind(component, view, R.layout.guide_frament_two);
  }
}
