/*
 * Declares the typed handle for the item_create_role_male_or_female layout. It exposes the male
 * and female text views, a voice-play frame and its image, and stores a nullable Boolean choice.
 * The subclass implements setMaleSelected and turns the stored value into the selected state of
 * the two views. The inflate overloads create the tree with its binding, bind wraps an existing
 * tree, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemCreateRoleMaleOrFemaleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVoicePlay;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final ImageView tvVoicePlay;

  /**
   * Nullable: getMaleSelected returns null as is, and the subclass decides how a null choice is
   * shown.
   */
  @Bindable
  protected Boolean mMaleSelected;

  /**
   * The subclass passes the four views in this parameter order; swapping tvFemale and tvMale would
   * invert the selection display.
   */
  public ItemCreateRoleMaleOrFemaleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flVoicePlay, TextView tvFemale, TextView tvMale, ImageView tvVoicePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVoicePlay = flVoicePlay;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvVoicePlay = tvVoicePlay;
  }

  /**
   * Implementations store the value, which may be null, and schedule a refresh.
   */
  public abstract void setMaleSelected(@Nullable Boolean maleSelected);

  @Nullable
  public Boolean getMaleSelected() {
    return mMaleSelected;
  }

  @NonNull
  public static ItemCreateRoleMaleOrFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateRoleMaleOrFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind, so both creation paths yield this class.
    return ViewDataBinding.<ItemCreateRoleMaleOrFemaleBinding>inflateInternal(inflater, R.layout.item_create_role_male_or_female, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateRoleMaleOrFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateRoleMaleOrFemaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root to a container.
    return ViewDataBinding.<ItemCreateRoleMaleOrFemaleBinding>inflateInternal(inflater, R.layout.item_create_role_male_or_female, null, false, component);
  }

  public static ItemCreateRoleMaleOrFemaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateRoleMaleOrFemaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateRoleMaleOrFemaleBinding)bind(component, view, R.layout.item_create_role_male_or_female);
  }
}
