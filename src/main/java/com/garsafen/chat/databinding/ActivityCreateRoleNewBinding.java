/*
 * Gives typed access to the activity_create_role_new layout: a header ImageView and hint TextView,
 * an AutoWrapLayout, a chat button, a title bar, and six nested bindings for included layouts.
 * Four of those share ItemCreateRoleEditLayoutBinding, one is an ItemCreateRoleEditLayout3Binding
 * and one is an ItemCreateRoleMaleOrFemaleBinding. Callers reach an included layout's views
 * through its binding field rather than from this class. Instances come from the inflate and bind
 * factories, whose component-less forms supply DataBindingUtil's default component to the
 * component-taking forms.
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

/**
 * Abstract; the concrete subclass decides how each view and nested binding is pulled out of the
 * inflated hierarchy.
 */
public abstract class ActivityCreateRoleNewBinding extends ViewDataBinding {
  @NonNull
  public final com.garsafen.chat.view.AutoWrapLayout autoLayout;

  @NonNull
  public final android.widget.TextView chatBtn;

  /**
   * Four fields share ItemCreateRoleEditLayoutBinding, so the same included layout appears four
   * times and each field wraps a different instance of it.
   */
  @NonNull
  public final com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding inHeIsYours;

  @NonNull
  public final com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding inHisAge;

  @NonNull
  public final com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding inHisCharacter;

  /**
   * The concrete class receives only this nested binding as a ready binding object; the other five
   * are wrapped from plain views there.
   */
  @NonNull
  public final com.garsafen.chat.databinding.ItemCreateRoleMaleOrFemaleBinding inSelectSex;

  @NonNull
  public final com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding inToYouCall;

  /**
   * Uses a separate binding type, so its views are reached through
   * ItemCreateRoleEditLayout3Binding rather than the shared row type above.
   */
  @NonNull
  public final com.garsafen.chat.databinding.ItemCreateRoleEditLayout3Binding inYouAndHeExperience;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvHeaderHint;

  /**
   * Parameters follow alphabetical field order; nested bindings are passed already built, so this
   * constructor only stores them.
   */
  protected ActivityCreateRoleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garsafen.chat.view.AutoWrapLayout autoLayout,
      android.widget.TextView chatBtn,
      com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding inHeIsYours,
      com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding inHisAge,
      com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding inHisCharacter,
      com.garsafen.chat.databinding.ItemCreateRoleMaleOrFemaleBinding inSelectSex,
      com.garsafen.chat.databinding.ItemCreateRoleEditLayoutBinding inToYouCall,
      com.garsafen.chat.databinding.ItemCreateRoleEditLayout3Binding inYouAndHeExperience,
      android.widget.ImageView ivHeader,
      com.garsafen.base.view.BaseTitleBar titleBar,
      android.widget.TextView tvHeaderHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
    this.chatBtn = chatBtn;
    this.inHeIsYours = inHeIsYours;
    this.inHisAge = inHisAge;
    this.inHisCharacter = inHisCharacter;
    this.inSelectSex = inSelectSex;
    this.inToYouCall = inToYouCall;
    this.inYouAndHeExperience = inYouAndHeExperience;
    this.ivHeader = ivHeader;
    this.titleBar = titleBar;
    this.tvHeaderHint = tvHeaderHint;
  }

  @NonNull
  public static ActivityCreateRoleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters, and attachToRoot
    // controls whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_create_role_new to ViewDataBinding, which inflates it and builds
    // the concrete binding, including its nested ones.
    return ViewDataBinding.<ActivityCreateRoleNewBinding>inflateInternal(inflater, R.layout.activity_create_role_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRoleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoleNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoleNewBinding>inflateInternal(inflater, R.layout.activity_create_role_new, null, false, component);
  }

  public static ActivityCreateRoleNewBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout id maps to this binding type.
    return (ActivityCreateRoleNewBinding)bind(component, view, R.layout.activity_create_role_new);
  }
}
