/*
 * Exposes the views of fragment_ai_paint_sd_model, covering a style description editor with clear,
 * random and length hints, a product count with add and minus buttons, picture size options, a
 * style TabLayout with ViewPager and a create button, plus one Integer value held for the layout.
 * Convenience overloads add DataBindingUtil's default component and forward to deprecated ones
 * that call ViewDataBinding's inflateInternal or bind with this layout. View fields are fixed at
 * construction; mAiPaintExpendIntegral is the only mutable state, set through the abstract setter
 * and read by the getter.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.garsafen.chat.view.AutoLinearLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class FragmentAiPaintSdModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiCreateBtn;

  @NonNull
  public final AutoLinearLayout alStyleDescriptionWords;

  @NonNull
  public final EditText etStyleDescription;

  @NonNull
  public final ImageView ivAddProductNum;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivMinusProductNum;

  @NonNull
  public final LinearLayout llPicSizeOptions;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvFontLimit;

  @NonNull
  public final TextView tvNeedTime;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvRandomInput;

  @NonNull
  public final TextView tvTitleProductNum;

  /**
   * TabLayout and ViewPager are only held here; pairing them, for example with TabLayout's
   * setupWithViewPager, is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayoutStyle;

  @NonNull
  public final ViewPager viewPageStyle;

  /**
   * Protected, so only subclasses and this package write it; it is null until the setter runs.
   */
  @Nullable
  protected Integer mAiPaintExpendIntegral;

  /**
   * Takes the views in declaration order; _localFieldCount is the number of observable fields
   * ViewDataBinding will track for the subclass.
   */
  public FragmentAiPaintSdModelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aiCreateBtn, AutoLinearLayout alStyleDescriptionWords, EditText etStyleDescription, ImageView ivAddProductNum, ImageView ivChange, ImageView ivMinusProductNum, LinearLayout llPicSizeOptions, RelativeLayout rlChange, TextView tvClean, TextView tvFontLimit, TextView tvNeedTime, TextView tvProductNum, TextView tvRandomInput, TextView tvTitleProductNum, TabLayout tabLayoutStyle, ViewPager viewPageStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCreateBtn = aiCreateBtn;
    this.alStyleDescriptionWords = alStyleDescriptionWords;
    this.etStyleDescription = etStyleDescription;
    this.ivAddProductNum = ivAddProductNum;
    this.ivChange = ivChange;
    this.ivMinusProductNum = ivMinusProductNum;
    this.llPicSizeOptions = llPicSizeOptions;
    this.rlChange = rlChange;
    this.tvClean = tvClean;
    this.tvFontLimit = tvFontLimit;
    this.tvNeedTime = tvNeedTime;
    this.tvProductNum = tvProductNum;
    this.tvRandomInput = tvRandomInput;
    this.tvTitleProductNum = tvTitleProductNum;
    this.tabLayoutStyle = tabLayoutStyle;
    this.viewPageStyle = viewPageStyle;
  }

  /**
   * The concrete binding stores the value in mAiPaintExpendIntegral and decides how the layout
   * uses it; null is allowed.
   */
  public abstract void setAiPaintExpendIntegral(@Nullable Integer aiPaintExpendIntegral);

  @Nullable
  public Integer getAiPaintExpendIntegral() {
    // Returns whatever the setter last stored, or null before the first call.
    return mAiPaintExpendIntegral;
  }

  @NonNull
  public static FragmentAiPaintSdModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, so root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPaintSdModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ai_paint_sd_model through ViewDataBinding; the other inflate overloads end
    // here.
    return ViewDataBinding.<FragmentAiPaintSdModelBinding>inflateInternal(inflater, R.layout.fragment_ai_paint_sd_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiPaintSdModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPaintSdModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the inflated view detached, with no parent layout parameters applied.
    return ViewDataBinding.<FragmentAiPaintSdModelBinding>inflateInternal(inflater, R.layout.fragment_ai_paint_sd_model, null, false, component);
  }

  public static FragmentAiPaintSdModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPaintSdModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_ai_paint_sd_model, otherwise the library result does not
    // fit this cast.
    return (FragmentAiPaintSdModelBinding)bind(component, view, R.layout.fragment_ai_paint_sd_model);
  }
}
