/*
 * Abstract binding for R.layout.search_creator_item that exposes a single TextView, tvName, to
 * callers. The Impl subclass finds that view and passes it up through the constructor. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SearchCreatorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  public SearchCreatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static SearchCreatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it. With true, it is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchCreatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which generated binding class inflateInternal creates, which is why the
    // result can be typed as SearchCreatorItemBinding.
    return ViewDataBinding.<SearchCreatorItemBinding>inflateInternal(inflater, R.layout.search_creator_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCreatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchCreatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout attributes have no parent to resolve
    // against and the view is attached nowhere.
    return ViewDataBinding.<SearchCreatorItemBinding>inflateInternal(inflater, R.layout.search_creator_item, null, false, component);
  }

  public static SearchCreatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCreatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_creator_item, because the lookup is keyed by this layout id
    // and the cast expects this binding type.
    return (SearchCreatorItemBinding)bind(component, view, R.layout.search_creator_item);
  }
}
