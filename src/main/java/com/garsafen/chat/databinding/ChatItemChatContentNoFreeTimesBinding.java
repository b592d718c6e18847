/*
 * Abstract binding for the chat_item_chat_content_no_free_times layout; it holds final references
 * to one FrameLayout and three TextViews. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The object returned is
 * built by the data binding library for this layout id and cast to this type.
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

public abstract class ChatItemChatContentNoFreeTimesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flObtainFreeTimes;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvObtainFreeTimes;

  @NonNull
  public final TextView tvOpenVip;

  protected ChatItemChatContentNoFreeTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flObtainFreeTimes,
      TextView tvHint,
      TextView tvObtainFreeTimes,
      TextView tvOpenVip) {
    // The local field count goes to ViewDataBinding unchanged; the subclass gives 0 because the
    // layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flObtainFreeTimes = flObtainFreeTimes;
    this.tvHint = tvHint;
    this.tvObtainFreeTimes = tvObtainFreeTimes;
    this.tvOpenVip = tvOpenVip;
  }

  @NonNull
  public static ChatItemChatContentNoFreeTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds application-wide; when none was set,
    // it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemChatContentNoFreeTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may also supply the layout
    // params.
    return ViewDataBinding.<ChatItemChatContentNoFreeTimesBinding>inflateInternal(inflater, R.layout.chat_item_chat_content_no_free_times, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemChatContentNoFreeTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemChatContentNoFreeTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is returned detached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<ChatItemChatContentNoFreeTimesBinding>inflateInternal(inflater, R.layout.chat_item_chat_content_no_free_times, null, false, component);
  }

  public static ChatItemChatContentNoFreeTimesBinding bind(@NonNull View view) {
    // Use this overload for a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemChatContentNoFreeTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.chat_item_chat_content_no_free_times, so the view
    // should come from that layout.
    return (ChatItemChatContentNoFreeTimesBinding)bind(component, view, R.layout.chat_item_chat_content_no_free_times);
  }
}
