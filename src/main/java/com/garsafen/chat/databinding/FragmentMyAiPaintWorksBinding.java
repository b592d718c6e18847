/*
 * Abstract binding for the fragment_my_ai_paint_works layout that holds the views a subclass
 * locates and the isShowEdit variable. Its static factories inflate or bind that layout through
 * ViewDataBinding. The view references are fixed at construction, and setIsShowEdit is left
 * abstract.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garsafen.chat.R;
import com.garsafen.chat.view.RoundedFrameLayout;

public abstract class FragmentMyAiPaintWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAllSelect;

  @NonNull
  public final RoundedFrameLayout clSelect;

  @NonNull
  public final Group gpSelectAll;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvBtnMake;

  /**
   * Current isShowEdit value; it stays null until set and is returned unchanged by getIsShowEdit.
   */
  @Bindable
  public Boolean mIsShowEdit;

  /**
   * Each view reference is assigned once here; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  public FragmentMyAiPaintWorksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbAllSelect, RoundedFrameLayout clSelect, Group gpSelectAll,
      RecyclerView recycleView, SwipeRefreshLayout swipeLayout, TextView tvAllSelect,
      TextView tvBtnMake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllSelect = cbAllSelect;
    this.clSelect = clSelect;
    this.gpSelectAll = gpSelectAll;
    this.recycleView = recycleView;
    this.swipeLayout = swipeLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvBtnMake = tvBtnMake;
  }

  /**
   * Null is accepted as a value.
   */
  public abstract void setIsShowEdit(@Nullable Boolean isShowEdit);

  @Nullable
  public Boolean getIsShowEdit() {
    return mIsShowEdit;
  }

  @NonNull
  public static FragmentMyAiPaintWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyAiPaintWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAiPaintWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating the fixed layout resource through ViewDataBinding.
    return ViewDataBinding.<FragmentMyAiPaintWorksBinding>inflateInternal(inflater, R.layout.fragment_my_ai_paint_works, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyAiPaintWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentMyAiPaintWorksBinding>inflateInternal(inflater, R.layout.fragment_my_ai_paint_works, null, false, component);
  }

  public static FragmentMyAiPaintWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAiPaintWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentMyAiPaintWorksBinding)bind(component, view, R.layout.fragment_my_ai_paint_works);
  }
}
