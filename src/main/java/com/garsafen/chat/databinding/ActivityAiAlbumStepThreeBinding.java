/*
 * Declares the views and the one bindable variable of the third album step layout, plus the static
 * ways to create a binding for it. A subclass supplies the views through the constructor and
 * implements setSelectedNum. The inflate and bind overloads all go through ViewDataBinding with
 * R.layout.activity_ai_album_step_three, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;

public abstract class ActivityAiAlbumStepThreeBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setSelectedNum; being public, writing it directly skips the
   * rebind that the setter requests.
   */
  @Bindable
  public Integer mSelectedNum;

  @NonNull
  public final ImageView cbAllSelect;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final Group gpSelectAll;

  @NonNull
  public final AutoLinearLayout llTabLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvBtnMake;

  /**
   * Each view is stored once in a final field; callers pass them in the order of this parameter
   * list, and because several share a type a swapped pair would still compile.
   */
  public ActivityAiAlbumStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbAllSelect, ConstraintLayout clSelect, Group gpSelectAll,
      AutoLinearLayout llTabLayout, RecyclerView recycleView, SwipeRefreshLayout swipeRefreshLayout,
      BaseTitleBar titleBar, TextView tvAllSelect, TextView tvBtnMake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllSelect = cbAllSelect;
    this.clSelect = clSelect;
    this.gpSelectAll = gpSelectAll;
    this.llTabLayout = llTabLayout;
    this.recycleView = recycleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvAllSelect = tvAllSelect;
    this.tvBtnMake = tvBtnMake;
  }

  /**
   * The Impl subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setSelectedNum(@Nullable Integer selectedNum);

  @Nullable
  public Integer getSelectedNum() {
    return mSelectedNum;
  }

  @NonNull
  public static ActivityAiAlbumStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiAlbumStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAlbumStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // true the view is added to root.
    return ViewDataBinding.<ActivityAiAlbumStepThreeBinding>inflateInternal(inflater, R.layout.activity_ai_album_step_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiAlbumStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiAlbumStepThreeBinding>inflateInternal(inflater, R.layout.activity_ai_album_step_three, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view holds activity_ai_album_step_three.
   */
  public static ActivityAiAlbumStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAlbumStepThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiAlbumStepThreeBinding)bind(component, view, R.layout.activity_ai_album_step_three);
  }
}
