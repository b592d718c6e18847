/*
 * Gives typed access to the image RecyclerView and SwipeRefreshLayout of the
 * fragment_creator_child layout, and creates bindings for it. All inflate overloads reach
 * inflateInternal with that layout id, and both bind overloads pass an existing view to
 * ViewDataBinding.bind. The overloads without a component supply DataBindingUtil's default one.
 * The views are set once by the constructor and never reassigned.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class FragmentCreatorChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields for the base class; the subclass in this
   * package passes 0.
   */
  public FragmentCreatorChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewImg, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewImg = recyclerViewImg;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCreatorChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument overload calls it with the default component.
    return ViewDataBinding.<FragmentCreatorChildBinding>inflateInternal(inflater, R.layout.fragment_creator_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentCreatorChildBinding>inflateInternal(inflater, R.layout.fragment_creator_child, null, false, component);
  }

  public static FragmentCreatorChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view passed in must be the root of fragment_creator_child.
    return (FragmentCreatorChildBinding)bind(component, view, R.layout.fragment_creator_child);
  }
}
