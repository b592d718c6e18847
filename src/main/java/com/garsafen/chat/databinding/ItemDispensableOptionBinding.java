/*
 * Abstract binding for the item_dispensable_option layout. It exposes the text view tvName and a
 * bindable Boolean selected state, and the subclass applies that state to the root view. The
 * inflate and bind overloads create or wrap the layout's views, and the shorter forms pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemDispensableOptionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the view the subclass found through R.id.tv_name. The
   * binding only holds it, so callers set its text themselves.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Boxed, so it can be null. The subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mSelected;

  public ItemDispensableOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * This is the binding's variable setter, not View.setSelected. It records the value and
   * schedules a rebind instead of changing a view right away.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemDispensableOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDispensableOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_dispensable_option and returns its binding. When attachToRoot
    // is true, the view is added to root.
    return ViewDataBinding.<ItemDispensableOptionBinding>inflateInternal(inflater, R.layout.item_dispensable_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDispensableOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDispensableOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemDispensableOptionBinding>inflateInternal(inflater, R.layout.item_dispensable_option, null, false, component);
  }

  public static ItemDispensableOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDispensableOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under item_dispensable_option and casts it to this type.
    return (ItemDispensableOptionBinding)bind(component, view, R.layout.item_dispensable_option);
  }
}
