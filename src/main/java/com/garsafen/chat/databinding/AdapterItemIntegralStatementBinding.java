/*
 * Declares the binding for one row of the adapter_item_integral_statement list: three text views
 * for score, time and title, plus an IntegralStatementBean holder. Every inflate and bind factory
 * resolves to ViewDataBinding with this layout's resource id and returns the subclass that
 * implements setBean. A caller inflates a row and then passes each bean to setBean; the three
 * texts are filled on the next rebind.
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
import com.garsafen.chat.bean.IntegralStatementBean;

public abstract class AdapterItemIntegralStatementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getBean and written only by setBean, so the dirty flag is always set alongside
   * it.
   */
  @Bindable
  protected IntegralStatementBean mBean;

  protected AdapterItemIntegralStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScore,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable IntegralStatementBean bean);

  @Nullable
  public IntegralStatementBean getBean() {
    return mBean;
  }

  /**
   * RecyclerView rows must pass false for attachToRoot, because RecyclerView adds item views to
   * itself.
   */
  @NonNull
  public static AdapterItemIntegralStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemIntegralStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemIntegralStatementBinding>inflateInternal(inflater, R.layout.adapter_item_integral_statement, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemIntegralStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemIntegralStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemIntegralStatementBinding>inflateInternal(inflater, R.layout.adapter_item_integral_statement, null, false, component);
  }

  /**
   * Builds the binding around a view already inflated from this layout.
   */
  public static AdapterItemIntegralStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemIntegralStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemIntegralStatementBinding)bind(component, view, R.layout.adapter_item_integral_statement);
  }
}
