/*
 * Holds the views of activity_creation_painting: a ConstraintLayout root, two EditTexts, an
 * AutoWrapLayout, a grid RecyclerView, a submit Button and a title bar. It creates an instance
 * either by inflating that layout or by binding an existing view. Each factory here passes
 * DataBindingUtil's default component straight to ViewDataBinding, so no overload accepts another
 * component.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsafen.base.view.BaseTitleBar;
import com.garsafen.chat.R;
import com.garsafen.chat.view.AutoWrapLayout;

/**
 * Binding for R.layout.activity_creation_painting.
 */
public abstract class ActivityCreationPaintingBinding extends ViewDataBinding {
  @NonNull
  public final AutoWrapLayout autoLayout;

  /**
   * In the concrete binding clPaint is slot 0, the layout root, so this field and getRoot() return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout clPaint;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final EditText imageNumbEdit;

  @NonNull
  public final EditText keyEdit;

  @NonNull
  public final Button submitBut;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * No variables are declared, so the constructor only stores the views.
   */
  protected ActivityCreationPaintingBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoWrapLayout autoLayout, ConstraintLayout clPaint, RecyclerView gridRecyclerView, EditText imageNumbEdit, EditText keyEdit, Button submitBut, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
    this.clPaint = clPaint;
    this.gridRecyclerView = gridRecyclerView;
    this.imageNumbEdit = imageNumbEdit;
    this.keyEdit = keyEdit;
    this.submitBut = submitBut;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCreationPaintingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false; with true the view is also
    // added to it.
    return ViewDataBinding.<ActivityCreationPaintingBinding>inflateInternal(inflater, R.layout.activity_creation_painting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreationPaintingBinding bind(@NonNull View view) {
    // Casts the lookup result; the view must have been inflated from activity_creation_painting.
    return (ActivityCreationPaintingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_creation_painting);
  }
}
