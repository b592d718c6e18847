/*
 * Exposes the fragment_creator layout's app bar, tab layout, view pager and clickable views as
 * typed fields, together with a bindable CreatorViewModel. The inflate and bind factories pass
 * this layout's id and, where none is given, the default component. They return the concrete
 * subclass, whose setVm stores the model and schedules a rebind.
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

import com.google.android.material.appbar.AppBarLayout;
import com.garsafen.chat.R;
import com.garsafen.chat.ui.creator.CreatorViewModel;
import com.garsafen.chat.view.TabLayoutWrap;

public abstract class FragmentCreatorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivFontCreator;

  @NonNull
  public final TabLayoutWrap tabLayout;

  @NonNull
  public final TextView tvCustomRole;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSearchBg;

  /**
   * The subclass's click handlers read this at click time, and a null value makes those clicks do
   * nothing.
   */
  @Bindable
  public CreatorViewModel mVm;

  /**
   * Views arrive in this fixed parameter order from the mapped hierarchy, so any reordering must
   * be matched in the subclass's casts.
   */
  public FragmentCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar,
      ImageView ivFontCreator, TabLayoutWrap tabLayout, TextView tvCustomRole, ViewPager viewPager, View viewSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivFontCreator = ivFontCreator;
    this.tabLayout = tabLayout;
    this.tvCustomRole = tvCustomRole;
    this.viewPager = viewPager;
    this.viewSearchBg = viewSearchBg;
  }

  /**
   * Implementations should go through the dirty flags and notifyPropertyChanged rather than only
   * assigning mVm, so observers of the property hear about the change.
   */
  public abstract void setVm(@Nullable CreatorViewModel vm);

  @Nullable
  public CreatorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the view is inflated using root's layout params but is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorBinding>inflateInternal(inflater, R.layout.fragment_creator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorBinding>inflateInternal(inflater, R.layout.fragment_creator, null, false, component);
  }

  public static FragmentCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_creator layout.
    return (FragmentCreatorBinding)bind(component, view, R.layout.fragment_creator);
  }
}
