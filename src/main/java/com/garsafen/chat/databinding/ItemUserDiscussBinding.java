/*
 * Abstract binding for the item_user_discuss layout, with one bindable CommentBean and no view
 * fields exposed to callers. The inflate overloads create the layout's views, the bind overloads
 * wrap a view that already exists, and the forms without a component use DataBindingUtil's default
 * component.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.garsafen.chat.bean.CommentBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemUserDiscussBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setBean. getBean returns the last value, which may be
   * null.
   */
  @Bindable
  protected CommentBean mBean;

  public ItemUserDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, sets its dirty bit and requests a rebind. The texts change
   * on the next binding pass.
   */
  public abstract void setBean(@Nullable CommentBean bean);

  @Nullable
  public CommentBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemUserDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_user_discuss and returns its binding. When attachToRoot is
    // true, the view is added to root.
    return ViewDataBinding.<ItemUserDiscussBinding>inflateInternal(inflater, R.layout.item_user_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ItemUserDiscussBinding>inflateInternal(inflater, R.layout.item_user_discuss, null, false, component);
  }

  public static ItemUserDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under item_user_discuss and casts it to this type.
    return (ItemUserDiscussBinding)bind(component, view, R.layout.item_user_discuss);
  }
}
