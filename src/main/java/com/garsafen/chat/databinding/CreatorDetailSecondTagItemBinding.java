/*
 * Binding type for the creator_detail_second_tag_item layout. It has one TextView, tvName, and two
 * independent bindable values instead of a bean: a Boolean selection flag and a String name. Each
 * value has an abstract setter implemented by the subclass and a getter that returns the stored
 * field, which is null until set. Instances come from inflate or bind, whose overloads without a
 * component use the library default. The subclass later applies the name as text and the flag as
 * the selected state and font weight.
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

public abstract class CreatorDetailSecondTagItemBinding extends ViewDataBinding {
  /**
   * Shows the name, and its selection and typeface follow the flag.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Boxed, so it can be left unset; the subclass unboxes it with null read as false.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * A null name results in no text being shown.
   */
  @Bindable
  protected String mName;

  protected CreatorDetailSecondTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static CreatorDetailSecondTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatorDetailSecondTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatorDetailSecondTagItemBinding>inflateInternal(inflater, R.layout.creator_detail_second_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreatorDetailSecondTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreatorDetailSecondTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view is returned detached.
    return ViewDataBinding.<CreatorDetailSecondTagItemBinding>inflateInternal(inflater, R.layout.creator_detail_second_tag_item, null, false, component);
  }

  public static CreatorDetailSecondTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatorDetailSecondTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that were already inflated from this layout, with the layout id selecting the
    // binding class.
    return (CreatorDetailSecondTagItemBinding)bind(component, view, R.layout.creator_detail_second_tag_item);
  }
}
