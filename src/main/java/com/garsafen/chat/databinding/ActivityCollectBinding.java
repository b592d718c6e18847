/*
 * Holds direct references to the views of the activity_collect layout and one bindable placeholder
 * string. It also offers static factories that either inflate that layout or attach to a view that
 * is already inflated. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the overload that takes one, which hands
 * the layout id to ViewDataBinding. getPlaceholder only reads mPlaceholder; writing it is left to
 * subclasses through the abstract setPlaceholder.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.R;

/**
 * Binding for R.layout.activity_collect.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flSendEdit;

  /**
   * inDelLayout, inSendEdit and includeEmptyLayout are bindings of included layouts, so their
   * inner views are reached through those bindings rather than from this class.
   */
  @NonNull
  public final ItemDelChatRecordBinding inDelLayout;

  @NonNull
  public final IncludeSendMsgEditBinding inSendEdit;

  @NonNull
  public final EmptyLayoutBinding includeEmptyLayout;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseTitleBar titleBar;

  @Bindable
  public String mPlaceholder;

  /**
   * Only stores views the caller has already located. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, FrameLayout flSendEdit, ItemDelChatRecordBinding inDelLayout, IncludeSendMsgEditBinding inSendEdit, EmptyLayoutBinding includeEmptyLayout, ImageView ivReset, RecyclerView recyclerView, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flSendEdit = flSendEdit;
    this.inDelLayout = inDelLayout;
    this.inSendEdit = inSendEdit;
    this.includeEmptyLayout = includeEmptyLayout;
    this.ivReset = ivReset;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setPlaceholder(@Nullable String placeholder);

  @Nullable
  public String getPlaceholder() {
    return mPlaceholder;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // parameters and returns the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    // For a view already inflated from activity_collect; the layout id passed on selects this
    // layout's binding class for that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
