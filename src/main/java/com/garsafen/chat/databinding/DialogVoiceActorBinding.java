/*
 * Gives typed access to the title, male voice, female voice and cancel text views of the
 * dialog_voice_actor layout, and static inflate and bind entry points for it. The convenience
 * overloads take DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding's inflateInternal or bind with this layout. The four view fields are set once by
 * the constructor and never reassigned.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class DialogVoiceActorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemaleVoice;

  @NonNull
  public final TextView tvMaleVoice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, unlike most bindings here, but still only usable through a subclass since the class is
   * abstract; DialogVoiceActorBindingImpl passes 0 local fields and views from its mapped array.
   */
  public DialogVoiceActorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvFemaleVoice, TextView tvMaleVoice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFemaleVoice = tvFemaleVoice;
    this.tvMaleVoice = tvMaleVoice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVoiceActorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoiceActorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceActorBinding>inflateInternal(inflater, R.layout.dialog_voice_actor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoiceActorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<DialogVoiceActorBinding>inflateInternal(inflater, R.layout.dialog_voice_actor, null, false, component);
  }

  public static DialogVoiceActorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceActorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must come from dialog_voice_actor.
    return (DialogVoiceActorBinding)bind(component, view, R.layout.dialog_voice_actor);
  }
}
