/*
 * Base binding for R.layout.fragment_news_creator that exposes only its RecyclerView. All inflate
 * overloads reach inflateInternal with that layout id, and the bind overloads wrap an existing
 * view. Overloads without a component argument use DataBindingUtil's default one.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class FragmentNewsCreatorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The RecyclerView comes from the subclass, which finds it in the inflated tree.
   */
  public FragmentNewsCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentNewsCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsCreatorBinding>inflateInternal(inflater, R.layout.fragment_news_creator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<FragmentNewsCreatorBinding>inflateInternal(inflater, R.layout.fragment_news_creator, null, false, component);
  }

  public static FragmentNewsCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must be the root of fragment_news_creator.
    return (FragmentNewsCreatorBinding)bind(component, view, R.layout.fragment_news_creator);
  }
}
