/*
 * Abstract binding for the chat_item_chat_content_left layout; it holds final references to two
 * FrameLayouts and a TextView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The object returned is built by the data
 * binding library for that layout id and cast to this type.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;

public abstract class ChatItemChatContentLeftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flInterrupt;

  @NonNull
  public final FrameLayout flLeftPlayVoice;

  @NonNull
  public final TextView tvChatContentLeft;

  protected ChatItemChatContentLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flInterrupt,
      FrameLayout flLeftPlayVoice,
      TextView tvChatContentLeft) {
    // The local field count is passed to ViewDataBinding unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flInterrupt = flInterrupt;
    this.flLeftPlayVoice = flLeftPlayVoice;
    this.tvChatContentLeft = tvChatContentLeft;
  }

  @NonNull
  public static ChatItemChatContentLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set application-wide on DataBindingUtil; when none was
    // set, it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemChatContentLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may also supply the layout
    // params.
    return ViewDataBinding.<ChatItemChatContentLeftBinding>inflateInternal(inflater, R.layout.chat_item_chat_content_left, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemChatContentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemChatContentLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is not attached, so the caller must add it to a parent.
    return ViewDataBinding.<ChatItemChatContentLeftBinding>inflateInternal(inflater, R.layout.chat_item_chat_content_left, null, false, component);
  }

  public static ChatItemChatContentLeftBinding bind(@NonNull View view) {
    // Use this overload for a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemChatContentLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.chat_item_chat_content_left, so the view should come
    // from that layout.
    return (ChatItemChatContentLeftBinding)bind(component, view, R.layout.chat_item_chat_content_left);
  }
}
