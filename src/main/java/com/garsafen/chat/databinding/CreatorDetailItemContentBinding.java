/*
 * Abstract binding for the creator_detail_item_content layout; it exposes a TextView and one
 * bindable CreatorDetailBean. getBean returns the stored field, and setBean is left to a subclass
 * that also schedules the rebind. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding, and those without a component use DataBindingUtil.getDefaultComponent().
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
import com.garsafen.chat.bean.CreatorDetailBean;

public abstract class CreatorDetailItemContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The field is protected, so outside code changes it only through setBean; the getter returns
   * null until setBean runs.
   */
  @Bindable
  protected CreatorDetailBean mBean;

  protected CreatorDetailItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    // The local field count goes to ViewDataBinding unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable CreatorDetailBean bean);

  @Nullable
  public CreatorDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static CreatorDetailItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds application-wide; when none was set,
    // it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatorDetailItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may also supply the layout
    // params.
    return ViewDataBinding.<CreatorDetailItemContentBinding>inflateInternal(inflater, R.layout.creator_detail_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static CreatorDetailItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatorDetailItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return the view detached, and the caller must add it to a parent.
    return ViewDataBinding.<CreatorDetailItemContentBinding>inflateInternal(inflater, R.layout.creator_detail_item_content, null, false, component);
  }

  public static CreatorDetailItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatorDetailItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, so the view should come from
    // creator_detail_item_content.
    return (CreatorDetailItemContentBinding)bind(component, view, R.layout.creator_detail_item_content);
  }
}
