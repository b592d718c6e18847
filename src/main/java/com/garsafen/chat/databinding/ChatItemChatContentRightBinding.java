/*
 * Abstract binding for the chat_item_chat_content_right layout; it holds final references to two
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

public abstract class ChatItemChatContentRightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRightCopy;

  @NonNull
  public final FrameLayout flRightPlayVoice;

  @NonNull
  public final TextView tvChatContentRight;

  protected ChatItemChatContentRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRightCopy,
      FrameLayout flRightPlayVoice,
      TextView tvChatContentRight) {
    // The local field count goes to ViewDataBinding unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRightCopy = flRightCopy;
    this.flRightPlayVoice = flRightPlayVoice;
    this.tvChatContentRight = tvChatContentRight;
  }

  @NonNull
  public static ChatItemChatContentRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds application-wide; when none was set,
    // it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemChatContentRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may also supply the layout
    // params.
    return ViewDataBinding.<ChatItemChatContentRightBinding>inflateInternal(inflater, R.layout.chat_item_chat_content_right, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemChatContentRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemChatContentRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is returned detached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<ChatItemChatContentRightBinding>inflateInternal(inflater, R.layout.chat_item_chat_content_right, null, false, component);
  }

  public static ChatItemChatContentRightBinding bind(@NonNull View view) {
    // Use this overload for a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemChatContentRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.chat_item_chat_content_right, so the view should come
    // from that layout.
    return (ChatItemChatContentRightBinding)bind(component, view, R.layout.chat_item_chat_content_right);
  }
}
