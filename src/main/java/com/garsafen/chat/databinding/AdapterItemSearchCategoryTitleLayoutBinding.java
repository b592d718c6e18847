/*
 * Declares the binding for the adapter_item_search_category_title_layout item, which exposes only
 * its title TextView and has no bindable variable. The inflate and bind factories pass this
 * layout's resource id to ViewDataBinding and return the concrete subclass. With nothing to bind,
 * callers set the title text on tvTitle themselves after inflating.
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

public abstract class AdapterItemSearchCategoryTitleLayoutBinding extends ViewDataBinding {
  /**
   * Located by its view id rather than by a binding tag, so no rebind ever writes to it.
   */
  @NonNull
  public final TextView tvTitle;

  protected AdapterItemSearchCategoryTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static AdapterItemSearchCategoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSearchCategoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSearchCategoryTitleLayoutBinding>inflateInternal(inflater, R.layout.adapter_item_search_category_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSearchCategoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemSearchCategoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSearchCategoryTitleLayoutBinding>inflateInternal(inflater, R.layout.adapter_item_search_category_title_layout, null, false, component);
  }

  /**
   * Wraps an existing view from this layout; the deprecated overload below casts the binding that
   * ViewDataBinding builds.
   */
  public static AdapterItemSearchCategoryTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemSearchCategoryTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemSearchCategoryTitleLayoutBinding)bind(component, view, R.layout.adapter_item_search_category_title_layout);
  }
}
