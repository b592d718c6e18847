/*
 * Declares the history-detail screen's binding: its views, the binding of an included hint layout,
 * and one bindable HistoryBean.CreateHistoryBean variable. The static inflate overloads end in
 * inflateInternal with R.layout.activity_history_info, and bind wraps a view already inflated from
 * that layout. Where no component is passed, DataBindingUtil's default component is used. A
 * subclass implements setBean.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.bean.HistoryBean;

public abstract class ActivityHistoryInfoBinding extends ViewDataBinding {
  /**
   * Stays null until setBean is called. The subclass reads it through its getters during its
   * binding pass.
   */
  @Bindable
  public HistoryBean.CreateHistoryBean mBean;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Button submitBut;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView titleContent;

  /**
   * The included layout's views are reached through this child binding, not as fields of this
   * class.
   */
  @NonNull
  public final TextHintLayoutBinding titleInclude;

  /**
   * Each argument is stored in the field of the same name, so the view order must match this
   * parameter list.
   */
  public ActivityHistoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, NestedScrollView scrollview, Button submitBut, TextView timeTv,
      BaseTitleBar titleBar, TextView titleContent, TextHintLayoutBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scrollview = scrollview;
    this.submitBut = submitBut;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.titleInclude = titleInclude;
  }

  /**
   * The subclass stores the bean, watches it for changes, marks it dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable HistoryBean.CreateHistoryBean Bean);

  @Nullable
  public HistoryBean.CreateHistoryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityHistoryInfoBinding>inflateInternal(inflater, R.layout.activity_history_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<ActivityHistoryInfoBinding>inflateInternal(inflater, R.layout.activity_history_info, null, false, component);
  }

  public static ActivityHistoryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view. The cast holds only if the view came
    // from activity_history_info.
    return (ActivityHistoryInfoBinding)bind(component, view, R.layout.activity_history_info);
  }
}
