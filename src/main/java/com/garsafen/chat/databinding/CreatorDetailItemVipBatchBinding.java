/*
 * Binding type for the creator_detail_item_vip_batch layout, exposing two views, an EditText and a
 * TextView, plus one bindable CreatorDetailBean. inflate builds the layout and bind wraps an
 * existing one, both through the data binding library, and the overloads without a component use
 * its default component. The subclass implements setBean: it stores the bean and later writes the
 * title into tvTitle and a count into editTextTv. getBean returns the stored bean.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.CreatorDetailBean;

public abstract class CreatorDetailItemVipBatchBinding extends ViewDataBinding {
  /**
   * Receives the bean's count as text on each rebind; the subclass supplies the view from its
   * mapped array.
   */
  @NonNull
  public final EditText editTextTv;

  /**
   * Receives the bean's title as text on each rebind.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only setBean writes this; it stays null until a bean is set.
   */
  @Bindable
  protected CreatorDetailBean mBean;

  /**
   * The argument order is editTextTv and then tvTitle, and the subclass must pass its mapped views
   * in this order.
   */
  protected CreatorDetailItemVipBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextTv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextTv = editTextTv;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable CreatorDetailBean bean);

  @Nullable
  public CreatorDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static CreatorDetailItemVipBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatorDetailItemVipBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatorDetailItemVipBatchBinding>inflateInternal(inflater, R.layout.creator_detail_item_vip_batch, root, attachToRoot, component);
  }

  @NonNull
  public static CreatorDetailItemVipBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatorDetailItemVipBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<CreatorDetailItemVipBatchBinding>inflateInternal(inflater, R.layout.creator_detail_item_vip_batch, null, false, component);
  }

  public static CreatorDetailItemVipBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatorDetailItemVipBatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (CreatorDetailItemVipBatchBinding)bind(component, view, R.layout.creator_detail_item_vip_batch);
  }
}
