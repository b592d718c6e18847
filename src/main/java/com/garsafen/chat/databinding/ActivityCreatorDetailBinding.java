/*
 * Declares the creator-detail layout's view handles as public final fields, along with factory
 * methods that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_creator_detail. Both bind overloads go
 * through the base class's bind with the same layout id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view instances through the
 * constructor.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoLinearLayout;

/**
 * Stays abstract because it implements none of ViewDataBinding's binding methods. The subclass
 * that calls this constructor supplies them.
 */
public abstract class ActivityCreatorDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiCreateBtn;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RelativeLayout flFreeTimesBubble;

  @NonNull
  public final HorizontalScrollView hsvTags;

  @NonNull
  public final ConstraintLayout llCreateBtn;

  @NonNull
  public final LinearLayout llDispensable;

  @NonNull
  public final AutoLinearLayout llTags;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sampleTitle;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final LinearLayout topDes;

  @NonNull
  public final TextView tvObtainFreeTimes;

  @NonNull
  public final TextView tvResidueFeeTimes;

  /**
   * _localFieldCount is the number of observable values the subclass registers. Each view argument
   * is stored as given in its matching field, which never changes afterwards.
   */
  public ActivityCreatorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiCreateBtn, ConstraintLayout clBottom, RelativeLayout flFreeTimesBubble,
      HorizontalScrollView hsvTags, ConstraintLayout llCreateBtn, LinearLayout llDispensable,
      AutoLinearLayout llTags, RecyclerView rv, TextView sampleTitle, BaseTitleBar titleBar,
      LinearLayout topDes, TextView tvObtainFreeTimes, TextView tvResidueFeeTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCreateBtn = aiCreateBtn;
    this.clBottom = clBottom;
    this.flFreeTimesBubble = flFreeTimesBubble;
    this.hsvTags = hsvTags;
    this.llCreateBtn = llCreateBtn;
    this.llDispensable = llDispensable;
    this.llTags = llTags;
    this.rv = rv;
    this.sampleTitle = sampleTitle;
    this.titleBar = titleBar;
    this.topDes = topDes;
    this.tvObtainFreeTimes = tvObtainFreeTimes;
    this.tvResidueFeeTimes = tvResidueFeeTimes;
  }

  @NonNull
  public static ActivityCreatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null root and attachToRoot false, so the
    // inflated layout has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatorDetailBinding>inflateInternal(inflater, R.layout.activity_creator_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatorDetailBinding>inflateInternal(inflater, R.layout.activity_creator_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_creator_detail, using the default component.
   */
  public static ActivityCreatorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by layout id, and the cast narrows the result to this type.
    return (ActivityCreatorDetailBinding)bind(component, view, R.layout.activity_creator_detail);
  }
}
