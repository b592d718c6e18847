/*
 * Abstract binding for the item_vip_permission_option layout. It exposes two ObliqueStrikeTextView
 * fields and one bindable PermissionBean, and the subclass writes the bean's title and description
 * into those two views. The inflate and bind overloads create or wrap the layout's views, and the
 * shorter forms pass DataBindingUtil's default component to the deprecated ones.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.garsafen.chat.bean.PermissionBean;
import com.garsafen.chat.view.ObliqueStrikeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemVipPermissionOptionBinding extends ViewDataBinding {
  /**
   * Receives the description text from the subclass's binding pass, and is also open to direct
   * calls from code.
   */
  @NonNull
  public final ObliqueStrikeTextView titleDescTv;

  /**
   * Receives the title text from the subclass's binding pass.
   */
  @NonNull
  public final ObliqueStrikeTextView titleItem;

  /**
   * Written only through the subclass's setBean. getBean returns the last value, which may be
   * null.
   */
  @Bindable
  protected PermissionBean mBean;

  /**
   * Takes titleDescTv before titleItem, so any subclass must pass the views in that order.
   */
  public ItemVipPermissionOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ObliqueStrikeTextView titleDescTv, ObliqueStrikeTextView titleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleDescTv = titleDescTv;
    this.titleItem = titleItem;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable PermissionBean bean);

  @Nullable
  public PermissionBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemVipPermissionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPermissionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_vip_permission_option and returns its binding. When
    // attachToRoot is true, the view is added to root.
    return ViewDataBinding.<ItemVipPermissionOptionBinding>inflateInternal(inflater, R.layout.item_vip_permission_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipPermissionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPermissionOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemVipPermissionOptionBinding>inflateInternal(inflater, R.layout.item_vip_permission_option, null, false, component);
  }

  public static ItemVipPermissionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipPermissionOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under item_vip_permission_option and casts it to this
    // type.
    return (ItemVipPermissionOptionBinding)bind(component, view, R.layout.item_vip_permission_option);
  }
}
