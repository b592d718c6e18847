/*
 * Base type for the adapter_item_ai_album_style item layout, exposing no view fields or variables,
 * only static factories. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, while bind attaches a binding to a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component.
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

public abstract class AdapterItemAiAlbumStyleBinding extends ViewDataBinding {
  protected AdapterItemAiAlbumStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemAiAlbumStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so this overload gives the same result as the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAiAlbumStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is accepted. With attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<AdapterItemAiAlbumStyleBinding>inflateInternal(inflater, R.layout.adapter_item_ai_album_style, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemAiAlbumStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAiAlbumStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is not attached and the caller must add it to
    // a container.
    return ViewDataBinding.<AdapterItemAiAlbumStyleBinding>inflateInternal(inflater, R.layout.adapter_item_ai_album_style, null, false, component);
  }

  public static AdapterItemAiAlbumStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemAiAlbumStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be this layout's root, since the lookup uses this layout id and the result
    // is cast to this type.
    return (AdapterItemAiAlbumStyleBinding)bind(component, view, R.layout.adapter_item_ai_album_style);
  }
}
