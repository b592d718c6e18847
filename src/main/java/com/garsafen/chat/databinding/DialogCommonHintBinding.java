/*
 * Describes the reusable hint dialog: five text views plus four bindable strings (cancel label,
 * hint, confirm label, title) that drive what those views show. The getters here return the stored
 * fields directly. The setters are abstract, so every change goes through the subclass, which
 * marks the binding dirty and schedules a rebind. The static inflate and bind factories follow the
 * usual pattern, filling in the default component and naming R.layout.dialog_common_hint.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;

public abstract class DialogCommonHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOkBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass's rebind pass, which shows a fixed label when this value is null.
   */
  @Bindable
  protected String mCancelBtnText;

  /**
   * A null or empty value hides the hint view during the rebind.
   */
  @Bindable
  protected String mHint;

  /**
   * Null falls back to a fixed confirm label during the rebind.
   */
  @Bindable
  protected String mSureBtnText;

  /**
   * A null or empty title hides the title view.
   */
  @Bindable
  protected String mTitle;

  /**
   * Assigned by position as cancel, description, hint, ok, title. Every view is a TextView, so the
   * caller's order is not checked.
   */
  protected DialogCommonHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelBtn,
      TextView tvDescription,
      TextView tvHint,
      TextView tvOkBtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelBtn = tvCancelBtn;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
    this.tvOkBtn = tvOkBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass so that storing the value also flags the cancel label for
   * rebinding.
   */
  public abstract void setCancelBtnText(@Nullable String cancelBtnText);

  @Nullable
  public String getCancelBtnText() {
    return mCancelBtnText;
  }

  /**
   * The subclass setter stores the value and marks only the hint for update.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * Stored and flagged for rebinding by the subclass, like the other setters.
   */
  public abstract void setSureBtnText(@Nullable String sureBtnText);

  @Nullable
  public String getSureBtnText() {
    return mSureBtnText;
  }

  /**
   * Setting the title triggers both a text update and a visibility update on the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<DialogCommonHintBinding>inflateInternal(inflater, R.layout.dialog_common_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must place the result.
    return ViewDataBinding.<DialogCommonHintBinding>inflateInternal(inflater, R.layout.dialog_common_hint, null, false, component);
  }

  public static DialogCommonHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from dialog_common_hint.
    return (DialogCommonHintBinding)bind(component, view, R.layout.dialog_common_hint);
  }
}
