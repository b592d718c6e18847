/*
 * Abstract binding for the item_dialog_vip_permission_option layout. It holds one bindable
 * PermissionBean, and the subclass turns that bean into text. The inflate overloads build a new
 * view tree from the layout, and the bind overloads wrap a view that already exists. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated forms, which take the
 * component explicitly.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.garsafen.chat.bean.PermissionBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemDialogVipPermissionOptionBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setBean. getBean returns the last value stored, which may
   * be null.
   */
  @Bindable
  protected PermissionBean mBean;

  public ItemDialogVipPermissionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind, so the views update
   * later, not during this call.
   */
  public abstract void setBean(@Nullable PermissionBean bean);

  @Nullable
  public PermissionBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDialogVipPermissionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogVipPermissionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. When attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<ItemDialogVipPermissionOptionBinding>inflateInternal(inflater, R.layout.item_dialog_vip_permission_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogVipPermissionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogVipPermissionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemDialogVipPermissionOptionBinding>inflateInternal(inflater, R.layout.item_dialog_vip_permission_option, null, false, component);
  }

  public static ItemDialogVipPermissionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogVipPermissionOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and casts the result to this
    // type.
    return (ItemDialogVipPermissionOptionBinding)bind(component, view, R.layout.item_dialog_vip_permission_option);
  }
}
