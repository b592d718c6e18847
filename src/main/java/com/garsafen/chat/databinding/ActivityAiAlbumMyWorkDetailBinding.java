/*
 * Abstract data binding for the activity_ai_album_my_work_detail layout, exposing five of its
 * views as final public fields. The static inflate overloads inflate that layout and bind it,
 * while bind wraps a view already inflated from it. Each short form passes DataBindingUtil's
 * default component to a deprecated form that takes the component explicitly. A concrete subclass
 * supplies the views through the protected constructor.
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

public abstract class ActivityAiAlbumMyWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvBtnDel;

  @NonNull
  public final android.widget.TextView tvBtnMake;

  @NonNull
  public final android.widget.TextView tvPosition;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityAiAlbumMyWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      com.garsafen.base.view.BaseTitleBar titleBar,
      android.widget.TextView tvBtnDel,
      android.widget.TextView tvBtnMake,
      android.widget.TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleBar = titleBar;
    this.tvBtnDel = tvBtnDel;
    this.tvBtnMake = tvBtnMake;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ActivityAiAlbumMyWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiAlbumMyWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With a null root, no layout
    // params come from a parent.
    return ViewDataBinding.<ActivityAiAlbumMyWorkDetailBinding>inflateInternal(inflater, R.layout.activity_ai_album_my_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiAlbumMyWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiAlbumMyWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.<ActivityAiAlbumMyWorkDetailBinding>inflateInternal(inflater, R.layout.activity_ai_album_my_work_detail, null, false, component);
  }

  public static ActivityAiAlbumMyWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAlbumMyWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for the layout id given here, so the cast holds only when
    // the view is the root of that layout.
    return (ActivityAiAlbumMyWorkDetailBinding)bind(component, view, R.layout.activity_ai_album_my_work_detail);
  }
}
