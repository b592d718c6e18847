/*
 * Base type for the adapter_item_ai_album_my_works item layout; it declares no view fields and no
 * variables, only static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps a view that already exists. The overloads without a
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

public abstract class AdapterItemAiAlbumMyWorksBinding extends ViewDataBinding {
  protected AdapterItemAiAlbumMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterItemAiAlbumMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers of the short overload get the same result as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAiAlbumMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<AdapterItemAiAlbumMyWorksBinding>inflateInternal(inflater, R.layout.adapter_item_ai_album_my_works, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemAiAlbumMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAiAlbumMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<AdapterItemAiAlbumMyWorksBinding>inflateInternal(inflater, R.layout.adapter_item_ai_album_my_works, null, false, component);
  }

  public static AdapterItemAiAlbumMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemAiAlbumMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout, because the lookup is made by this layout id and the
    // result is cast to this type.
    return (AdapterItemAiAlbumMyWorksBinding)bind(component, view, R.layout.adapter_item_ai_album_my_works);
  }
}
