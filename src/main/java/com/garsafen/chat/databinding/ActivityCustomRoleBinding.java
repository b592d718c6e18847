/*
 * Provides typed access to the activity_custom_role views: a RecyclerView, two TextViews, two
 * LinearLayouts and a title bar. It also supplies static factories that produce an instance by
 * inflating that layout or attaching to an existing view. The component-less overloads look up
 * DataBindingUtil's default component and forward to the component-taking ones, which pass
 * R.layout.activity_custom_role to ViewDataBinding. No variables are declared, so the class has no
 * setters.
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
 * Abstract; callers obtain it only through the factories below, which pick the concrete class by
 * layout id.
 */
public abstract class ActivityCustomRoleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView assistantRv;

  @NonNull
  public final android.widget.TextView createRoleBtn;

  /**
   * roleView and searchView are both LinearLayouts, so only their names tell them apart.
   */
  @NonNull
  public final android.widget.LinearLayout roleView;
  @NonNull
  public final android.widget.LinearLayout searchView;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvCustomRole;

  /**
   * Parameters follow alphabetical field order; the constructor only stores each view.
   */
  protected ActivityCustomRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView assistantRv,
      android.widget.TextView createRoleBtn,
      android.widget.LinearLayout roleView,
      android.widget.LinearLayout searchView,
      com.garsafen.base.view.BaseTitleBar titleBar,
      android.widget.TextView tvCustomRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantRv = assistantRv;
    this.createRoleBtn = createRoleBtn;
    this.roleView = roleView;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvCustomRole = tvCustomRole;
  }

  @NonNull
  public static ActivityCustomRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_custom_role and returns the binding attached to
    // its root.
    return ViewDataBinding.<ActivityCustomRoleBinding>inflateInternal(inflater, R.layout.activity_custom_role, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root has no container layout parameters until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the rooted overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCustomRoleBinding>inflateInternal(inflater, R.layout.activity_custom_role, null, false, component);
  }

  public static ActivityCustomRoleBinding bind(@NonNull View view) {
    // For a view already inflated from activity_custom_role, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout id mapping to this binding type.
    return (ActivityCustomRoleBinding)bind(component, view, R.layout.activity_custom_role);
  }
}
