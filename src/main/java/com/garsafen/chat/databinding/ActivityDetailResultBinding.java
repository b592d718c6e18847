/*
 * Declares the views and the single answer variable of the activity_detail_result layout, with
 * inflate and bind factories that go through ViewDataBinding using that layout id. The answer
 * string is kept in mAnswer. Writes go through the abstract setAnswer so the implementing class
 * can flag the value dirty and schedule a rebind, while getAnswer just reads the field. The
 * constructor sets seven final view fields once from the views the subclass maps.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ActivityDetailResultBinding extends ViewDataBinding {
  @NonNull
  public final com.garsafen.chat.view.ChatLoadingView ivFlowIndicator;

  @NonNull
  public final android.widget.TextView repeatBtn;

  @NonNull
  public final android.widget.TextView resultDes;

  @NonNull
  public final android.widget.TextView resultTv;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView wordsTv;

  @Bindable
  protected java.lang.String mAnswer;

  /**
   * Views are stored by position; the loading view comes first, then five TextViews and the title
   * bar, so a swapped pair of TextViews would compile and bind the wrong fields.
   */
  protected ActivityDetailResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garsafen.chat.view.ChatLoadingView ivFlowIndicator,
      android.widget.TextView repeatBtn,
      android.widget.TextView resultDes,
      android.widget.TextView resultTv,
      com.garsafen.base.view.BaseTitleBar titleBar,
      android.widget.TextView tvCopy,
      android.widget.TextView wordsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlowIndicator = ivFlowIndicator;
    this.repeatBtn = repeatBtn;
    this.resultDes = resultDes;
    this.resultTv = resultTv;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.wordsTv = wordsTv;
  }

  /**
   * In ActivityDetailResultBindingImpl this stores the value, marks it dirty and requests a
   * rebind; null is accepted.
   */
  public abstract void setAnswer(@Nullable java.lang.String answer);

  @Nullable
  public java.lang.String getAnswer() {
    // Returns the stored value as is, null included.
    return mAnswer;
  }

  @NonNull
  public static ActivityDetailResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot controls whether the new tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailResultBinding>inflateInternal(inflater, R.layout.activity_detail_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailResultBinding>inflateInternal(inflater, R.layout.activity_detail_result, null, false, component);
  }

  public static ActivityDetailResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_detail_result and casts the result to this type.
    return (ActivityDetailResultBinding)bind(component, view, R.layout.activity_detail_result);
  }
}
