/*
 * Abstract data binding for the activity_ai_album_temple_preview layout, with no view fields and
 * no variables. The static factories inflate that layout or bind an existing view of it. Each
 * short form fills in DataBindingUtil's default component and calls a deprecated form that takes
 * the component directly.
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

public abstract class ActivityAiAlbumTemplePreviewBinding extends ViewDataBinding {
  /**
   * Holds no views of its own and forwards every argument to ViewDataBinding.
   */
  protected ActivityAiAlbumTemplePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAiAlbumTemplePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiAlbumTemplePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. A null root means no parent layout params
    // are applied.
    return ViewDataBinding.<ActivityAiAlbumTemplePreviewBinding>inflateInternal(inflater, R.layout.activity_ai_album_temple_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiAlbumTemplePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiAlbumTemplePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityAiAlbumTemplePreviewBinding>inflateInternal(inflater, R.layout.activity_ai_album_temple_preview, null, false, component);
  }

  public static ActivityAiAlbumTemplePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAlbumTemplePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is created for this layout id, so the cast is valid only for a root view of that
    // layout.
    return (ActivityAiAlbumTemplePreviewBinding)bind(component, view, R.layout.activity_ai_album_temple_preview);
  }
}
