/*
 * Declares the binding for the adapter_item_custom_role_layout item: five view fields, among them
 * an AutoWrapLayout and an edit icon, plus a CategoryBean holder. The static inflate and bind
 * factories all pass the same layout resource id to ViewDataBinding, which returns the concrete
 * subclass implementing setBean. In that subclass's executeBindings, the bean drives only the
 * title text and the head image. autoLayout, ivEdit and layoutQue are exposed for the caller to
 * fill or wire up directly.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.CategoryBean;
import com.garsafen.chat.view.AutoWrapLayout;

public abstract class AdapterItemCustomRoleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoWrapLayout autoLayout;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutQue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held for getBean; changing it goes through setBean, so the dirty bit and the rebind request
   * follow.
   */
  @Bindable
  protected CategoryBean mBean;

  protected AdapterItemCustomRoleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWrapLayout autoLayout,
      ImageView ivEdit,
      ImageView ivHead,
      LinearLayout layoutQue,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.layoutQue = layoutQue;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable CategoryBean bean);

  @Nullable
  public CategoryBean getBean() {
    return mBean;
  }

  /**
   * Same flow as the four-argument overload, using the default component.
   */
  @NonNull
  public static AdapterItemCustomRoleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemCustomRoleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemCustomRoleLayoutBinding>inflateInternal(inflater, R.layout.adapter_item_custom_role_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemCustomRoleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemCustomRoleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemCustomRoleLayoutBinding>inflateInternal(inflater, R.layout.adapter_item_custom_role_layout, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout rather than inflating again.
   */
  public static AdapterItemCustomRoleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemCustomRoleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemCustomRoleLayoutBinding)bind(component, view, R.layout.adapter_item_custom_role_layout);
  }
}
