/*
 * Exposes the creator_detail_item_title layout as a binding with one TextView, tvTitle, and one
 * bindable CreatorDetailBean. Instances come from inflate, which creates the views, or from bind,
 * which attaches to views already inflated from this layout. The overloads that omit a component
 * substitute the library default. The concrete subclass implements setBean to store the bean and
 * later show its title in tvTitle, and getBean returns whatever was stored, or null.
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
import com.garsafen.chat.bean.CreatorDetailBean;

public abstract class CreatorDetailItemTitleBinding extends ViewDataBinding {
  /**
   * Set in the constructor from the mapped views; the subclass writes the bean's title into it.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last bean passed to setBean; a null here makes the title view show no text.
   */
  @Bindable
  protected CreatorDetailBean mBean;

  protected CreatorDetailItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable CreatorDetailBean bean);

  @Nullable
  public CreatorDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static CreatorDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the same inflation path as the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatorDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatorDetailItemTitleBinding>inflateInternal(inflater, R.layout.creator_detail_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static CreatorDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatorDetailItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root has no parent layout parameters applied.
    return ViewDataBinding.<CreatorDetailItemTitleBinding>inflateInternal(inflater, R.layout.creator_detail_item_title, null, false, component);
  }

  public static CreatorDetailItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatorDetailItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or fetches a binding for a view tree that already exists, keyed by this layout id.
    return (CreatorDetailItemTitleBinding)bind(component, view, R.layout.creator_detail_item_title);
  }
}
