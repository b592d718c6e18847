/*
 * References the progress bar and the four text views of the dialog_clear_chat_layout layout. The
 * progress bar is the only member that is not a TextView. The static inflate and bind methods
 * produce an instance either from a fresh inflation or from an existing view. Calls that omit a
 * component substitute the default one and forward to the deprecated overloads, which bind the
 * fixed layout id. The concrete subclass feeds the found views into the protected constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;

public abstract class DialogClearChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtnNo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are assigned by position as progress bar, confirm, no, description, title. The four
   * text views share a type, so swapping them would still compile.
   */
  protected DialogClearChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingView,
      TextView tvBtn,
      TextView tvBtnNo,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.tvBtn = tvBtn;
    this.tvBtnNo = tvBtnNo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogClearChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClearChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogClearChatLayoutBinding>inflateInternal(inflater, R.layout.dialog_clear_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClearChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClearChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root is free to be placed by the caller.
    return ViewDataBinding.<DialogClearChatLayoutBinding>inflateInternal(inflater, R.layout.dialog_clear_chat_layout, null, false, component);
  }

  public static DialogClearChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's layout is dialog_clear_chat_layout.
    return (DialogClearChatLayoutBinding)bind(component, view, R.layout.dialog_clear_chat_layout);
  }
}
