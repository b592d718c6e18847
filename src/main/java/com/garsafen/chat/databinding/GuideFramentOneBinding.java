/*
 * Base binding for R.layout.guide_frament_one that exposes its one TextView, tvLeftContent. The
 * inflate overloads end in inflateInternal with that layout id, and the bind overloads cast the
 * base bind of an existing view. Overloads without a component pass DataBindingUtil's default.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class GuideFramentOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftContent;

  /**
   * The subclass finds tvLeftContent in the inflated tree and passes it here.
   */
  public GuideFramentOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLeftContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftContent = tvLeftContent;
  }

  @NonNull
  public static GuideFramentOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, a non-null root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideFramentOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideFramentOneBinding>inflateInternal(inflater, R.layout.guide_frament_one, root, attachToRoot, component);
  }

  @NonNull
  public static GuideFramentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideFramentOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the new view is returned detached.
    return ViewDataBinding.<GuideFramentOneBinding>inflateInternal(inflater, R.layout.guide_frament_one, null, false, component);
  }

  public static GuideFramentOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideFramentOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of guide_frament_one for this cast to hold.
    return (GuideFramentOneBinding)bind(component, view, R.layout.guide_frament_one);
  }
}
