/*
 * Keeps typed references to the activity_create_role views: two EditTexts, two TextViews, a title
 * bar and a copy TextView. It also provides the inflate and bind factories that produce an
 * instance for that layout. The layout declares no variables, so there are no setters, and
 * component-less factories forward with DataBindingUtil's default component.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

/**
 * Abstract; callers get an instance from the static factories, which resolve the concrete subclass
 * from the layout id.
 */
public abstract class ActivityCreateRoleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView chatBtn;

  @NonNull
  public final android.widget.EditText editDes;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.TextView roleTitle;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvCopy;

  /**
   * Parameters arrive in alphabetical field order, not in the order the views appear in the
   * layout; the concrete subclass maps them from its slot array.
   */
  protected ActivityCreateRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView chatBtn,
      android.widget.EditText editDes,
      android.widget.EditText editName,
      android.widget.TextView roleTitle,
      com.garsafen.base.view.BaseTitleBar titleBar,
      android.widget.TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBtn = chatBtn;
    this.editDes = editDes;
    this.editName = editName;
    this.roleTitle = roleTitle;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
  }

  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoleBinding>inflateInternal(inflater, R.layout.activity_create_role, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root view wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoleBinding>inflateInternal(inflater, R.layout.activity_create_role, null, false, component);
  }

  public static ActivityCreateRoleBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_create_role instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class; the cast assumes the view came from this layout.
    return (ActivityCreateRoleBinding)bind(component, view, R.layout.activity_create_role);
  }
}
