/*
 * Abstract data binding for the activity_ai_album_my_works layout. It exposes the layout's list,
 * refresh, selection and delete views as public fields, along with two Boolean layout variables:
 * an edit-mode flag and a select-all flag. Callers inflate or bind through the static factories,
 * then push state through setIsShowEdit and setSelectedAll. Those setters are abstract, so a
 * concrete subclass implements them, while the getters here read the m-prefixed fields directly.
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

/**
 * Binding for R.layout.activity_ai_album_my_works.
 */
public abstract class ActivityAiAlbumMyWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAllSelect;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final Group gpSelectAll;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDel;

  /**
   * Backing value for the isShowEdit variable. It is null until assigned, so getIsShowEdit can
   * return null.
   */
  @Bindable
  public Boolean mIsShowEdit;

  /**
   * Backing value for the selectedAll variable, also null until assigned.
   */
  @Bindable
  public Boolean mSelectedAll;

  @NonNull
  public android.widget.LinearLayout llDel;

  /**
   * Only the eight views passed in here are assigned. The two Boolean variable fields keep their
   * null default.
   */
  protected ActivityAiAlbumMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbAllSelect, ConstraintLayout clSelect, Group gpSelectAll, RecyclerView recycleView, SwipeRefreshLayout swipeRefreshLayout, BaseTitleBar titleBar, TextView tvAllSelect, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllSelect = cbAllSelect;
    this.clSelect = clSelect;
    this.gpSelectAll = gpSelectAll;
    this.recycleView = recycleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvAllSelect = tvAllSelect;
    this.tvDel = tvDel;
  }

  public abstract void setIsShowEdit(@Nullable Boolean isShowEdit);

  @Nullable
  public Boolean getIsShowEdit() {
    // Returns the stored Boolean as is. Assigning it straight to a primitive boolean throws a
    // NullPointerException while it is null.
    return mIsShowEdit;
  }

  /**
   * Abstract for the same reason as setIsShowEdit, and it also accepts null.
   */
  public abstract void setSelectedAll(@Nullable Boolean selectedAll);

  @Nullable
  public Boolean getSelectedAll() {
    // Same nullable contract as getIsShowEdit.
    return mSelectedAll;
  }

  @NonNull
  public static ActivityAiAlbumMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAlbumMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root gives the new tree no
    // parent layout params.
    return ViewDataBinding.<ActivityAiAlbumMyWorksBinding>inflateInternal(inflater, R.layout.activity_ai_album_my_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiAlbumMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAlbumMyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached from any parent.
    return ViewDataBinding.<ActivityAiAlbumMyWorksBinding>inflateInternal(inflater, R.layout.activity_ai_album_my_works, null, false, component);
  }

  public static ActivityAiAlbumMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAlbumMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_ai_album_my_works, because the
    // base bind creates the binding for that layout id.
    return (ActivityAiAlbumMyWorksBinding)bind(component, view, R.layout.activity_ai_album_my_works);
  }
}
