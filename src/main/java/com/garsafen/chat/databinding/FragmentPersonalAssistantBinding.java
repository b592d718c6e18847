/*
 * Exposes the app bar, an image, the tab strip, a text view, a pager and a plain View as final
 * fields, together with a bindable AssistantViewModel. Subclasses supply the views to the
 * constructor and implement setVm, and getVm reads back mVm. The inflate and bind overloads all
 * resolve through ViewDataBinding with R.layout.fragment_personal_assistant, using
 * DataBindingUtil's default component when none is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.garsafen.chat.R;
import com.garsafen.chat.viewmodel.AssistantViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_personal_assistant.
 */
public abstract class FragmentPersonalAssistantBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivFontPersonalAssistant;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCustomRole;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSearchBg;

  @Bindable
  public AssistantViewModel mVm;

  /**
   * Protected, so only subclasses build it, passing views already found in the inflated tree.
   */
  protected FragmentPersonalAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ImageView ivFontPersonalAssistant, TabLayout tabLayout, TextView tvCustomRole, ViewPager viewPager, View viewSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivFontPersonalAssistant = ivFontPersonalAssistant;
    this.tabLayout = tabLayout;
    this.tvCustomRole = tvCustomRole;
    this.viewPager = viewPager;
    this.viewSearchBg = viewSearchBg;
  }

  /**
   * Each subclass decides how a new view model, or null, is applied.
   */
  public abstract void setVm(@Nullable AssistantViewModel vm);

  @Nullable
  public AssistantViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPersonalAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, a non-null root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalAssistantBinding>inflateInternal(inflater, R.layout.fragment_personal_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the view comes back detached.
    return ViewDataBinding.<FragmentPersonalAssistantBinding>inflateInternal(inflater, R.layout.fragment_personal_assistant, null, false, component);
  }

  public static FragmentPersonalAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_personal_assistant.
    return (FragmentPersonalAssistantBinding)bind(component, view, R.layout.fragment_personal_assistant);
  }
}
