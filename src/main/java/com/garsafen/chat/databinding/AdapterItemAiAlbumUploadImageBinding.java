/*
 * Base type for one uploaded-image item, exposing the item's loading overlay, delete button, image
 * and error text, plus an AiAlbumImageBean variable. The subclass supplies the four views through
 * the protected constructor and implements setBean, while getBean simply returns the stored bean.
 * Instances come from the inflate overloads, which all call ViewDataBinding.inflateInternal with
 * this layout id, or from bind on an existing root view.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.AiAlbumImageBean;

public abstract class AdapterItemAiAlbumUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvError;

  @Bindable
  protected AiAlbumImageBean mBean;

  /**
   * Arguments follow the order the subclass passes them: overlay, delete button, image, error
   * text.
   */
  protected AdapterItemAiAlbumUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoading,
      ImageView tvDel,
      ImageView ivImage,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.tvDel = tvDel;
    this.ivImage = ivImage;
    this.tvError = tvError;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind, so the views change on the
   * next binding pass rather than right away.
   */
  public abstract void setBean(@Nullable AiAlbumImageBean bean);

  @Nullable
  public AiAlbumImageBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterItemAiAlbumUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload matches the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAiAlbumUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemAiAlbumUploadImageBinding>inflateInternal(inflater, R.layout.adapter_item_ai_album_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemAiAlbumUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemAiAlbumUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<AdapterItemAiAlbumUploadImageBinding>inflateInternal(inflater, R.layout.adapter_item_ai_album_upload_image, null, false, component);
  }

  public static AdapterItemAiAlbumUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemAiAlbumUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, because the lookup uses this layout id and the result
    // is cast to this type.
    return (AdapterItemAiAlbumUploadImageBinding)bind(component, view, R.layout.adapter_item_ai_album_upload_image);
  }
}
