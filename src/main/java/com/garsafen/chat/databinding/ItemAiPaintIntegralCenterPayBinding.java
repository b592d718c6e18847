/*
 * Declares the binding for item_ai_paint_integral_center_pay, exposing two TextViews and two
 * bindable variables, an IntegralBuyOptionBean and a Boolean, whose setters are abstract.
 * ItemAiPaintIntegralCenterPayBindingImpl supplies those setters and maps the bean and the flag
 * onto the root and a text view. The inflate and bind overloads all go through ViewDataBinding
 * with this layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.garsafen.chat.bean.IntegralBuyOptionBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemAiPaintIntegralCenterPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIntegralDescription;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Protected, so outside code reads it only through getBean; null until assigned.
   */
  @Bindable
  protected IntegralBuyOptionBean mBean;

  /**
   * Boxed, so null is possible; the Impl treats null as false when deciding visibility.
   */
  @Bindable
  protected Boolean mIsShowMark;

  public ItemAiPaintIntegralCenterPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIntegralDescription, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntegralDescription = tvIntegralDescription;
    this.tvTotalScore = tvTotalScore;
  }

  public abstract void setBean(@Nullable IntegralBuyOptionBean bean);

  @Nullable
  public IntegralBuyOptionBean getBean() {
    return mBean;
  }

  public abstract void setIsShowMark(@Nullable Boolean isShowMark);

  @Nullable
  public Boolean getIsShowMark() {
    return mIsShowMark;
  }

  @NonNull
  public static ItemAiPaintIntegralCenterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiPaintIntegralCenterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; attachToRoot is forwarded unchanged.
    return ViewDataBinding.<ItemAiPaintIntegralCenterPayBinding>inflateInternal(inflater, R.layout.item_ai_paint_integral_center_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiPaintIntegralCenterPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiPaintIntegralCenterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemAiPaintIntegralCenterPayBinding>inflateInternal(inflater, R.layout.item_ai_paint_integral_center_pay, null, false, component);
  }

  public static ItemAiPaintIntegralCenterPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiPaintIntegralCenterPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout id and casts the result.
    return (ItemAiPaintIntegralCenterPayBinding)bind(component, view, R.layout.item_ai_paint_integral_center_pay);
  }
}
