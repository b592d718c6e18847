/*
 * Declares the typed handle for the item_chat_img layout, which exposes only the image view and
 * carries no bound variables. The inflate overloads build the view tree, and bind wraps a tree
 * built elsewhere. Overloads that lack a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemChatImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * The subclass passes the image view it found in the layout; no other views are exposed.
   */
  public ItemChatImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemChatImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemChatImgBinding>inflateInternal(inflater, R.layout.item_chat_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied and the caller attaches
    // the root.
    return ViewDataBinding.<ItemChatImgBinding>inflateInternal(inflater, R.layout.item_chat_img, null, false, component);
  }

  public static ItemChatImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_chat_img.
    return (ItemChatImgBinding)bind(component, view, R.layout.item_chat_img);
  }
}
