/*
 * Declares the typed handle for the item_create_role_voice_actor_option layout, which exposes no
 * child views and no bound variables, so callers reach the content through getRoot(). The inflate
 * overloads create the tree and the binding together, and bind wraps a tree built elsewhere.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemCreateRoleVoiceActorOptionBinding extends ViewDataBinding {
  /**
   * Takes no views, because the subclass keeps the single root view itself.
   */
  public ItemCreateRoleVoiceActorOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCreateRoleVoiceActorOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateRoleVoiceActorOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the option is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCreateRoleVoiceActorOptionBinding>inflateInternal(inflater, R.layout.item_create_role_voice_actor_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateRoleVoiceActorOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateRoleVoiceActorOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root to its container.
    return ViewDataBinding.<ItemCreateRoleVoiceActorOptionBinding>inflateInternal(inflater, R.layout.item_create_role_voice_actor_option, null, false, component);
  }

  public static ItemCreateRoleVoiceActorOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateRoleVoiceActorOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view that came from this same layout id.
    return (ItemCreateRoleVoiceActorOptionBinding)bind(component, view, R.layout.item_create_role_voice_actor_option);
  }
}
