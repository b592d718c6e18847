/*
 * Binding for the dialog_voice_to_text layout. It holds typed references to the layout's eight
 * views, and its static inflate and bind methods create or attach a binding for that layout id
 * through ViewDataBinding. The concrete subclass finds the views in the inflated tree and passes
 * them to the constructor, which stores them once.
 */
package com.garsafen.speech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.garsafen.speech.voicewaveview.VoiceWaveView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.speech.R;

public abstract class DialogVoiceToTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSpeechText;

  @NonNull
  public final ImageView ivSpeech;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlInit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final VoiceWaveView vwInit;

  @NonNull
  public final VoiceWaveView vwVoice;

  /**
   * The subclass looks these views up by id in the inflated layout and passes them in. The last
   * local-field argument is 0 there, since the layout observes nothing.
   */
  public DialogVoiceToTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSpeechText, ImageView ivSpeech, RelativeLayout rlContent, RelativeLayout rlInit, TextView tvCancel, TextView tvSure, VoiceWaveView vwInit, VoiceWaveView vwVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSpeechText = etSpeechText;
    this.ivSpeech = ivSpeech;
    this.rlContent = rlContent;
    this.rlInit = rlInit;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.vwInit = vwInit;
    this.vwVoice = vwVoice;
  }

  @NonNull
  public static DialogVoiceToTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoiceToTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_voice_to_text under root and returns its binding; attachToRoot has
    // the same meaning as in LayoutInflater.
    return ViewDataBinding.<DialogVoiceToTextBinding>inflateInternal(inflater, R.layout.dialog_voice_to_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoiceToTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means the root layout params from the XML are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<DialogVoiceToTextBinding>inflateInternal(inflater, R.layout.dialog_voice_to_text, null, false, component);
  }

  public static DialogVoiceToTextBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceToTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from dialog_voice_to_text.
    return (DialogVoiceToTextBinding)bind(component, view, R.layout.dialog_voice_to_text);
  }
}
