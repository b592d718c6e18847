/*
 * Declares the typed handle for the item_ai_paint_style_description_words_option layout. It
 * exposes the rounded image view and holds the bound AiPaintStyleDescriptionWords item, while the
 * subclass supplies setBean and the refresh logic. The static inflate overloads build the view
 * tree and the binding together, and bind wraps a tree that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so all of them end in the same two library
 * calls.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.garsafen.chat.bean.AiPaintStyleDescriptionWords;
import com.garsafen.chat.view.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.chat.R;

public abstract class ItemAiPaintStyleDescriptionWordsOptionBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Holds the last item passed to setBean, read by getBean and by the subclass when it refreshes
   * the views; it is null until an item is set.
   */
  @Bindable
  protected AiPaintStyleDescriptionWords mBean;

  /**
   * The subclass calls this with the image view already located; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public ItemAiPaintStyleDescriptionWordsOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setBean(@Nullable AiPaintStyleDescriptionWords bean);

  @Nullable
  public AiPaintStyleDescriptionWords getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAiPaintStyleDescriptionWordsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiPaintStyleDescriptionWordsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in bind; inflateInternal returns the binding created
    // for that layout.
    return ViewDataBinding.<ItemAiPaintStyleDescriptionWordsOptionBinding>inflateInternal(inflater, R.layout.item_ai_paint_style_description_words_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiPaintStyleDescriptionWordsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiPaintStyleDescriptionWordsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attach false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemAiPaintStyleDescriptionWordsOptionBinding>inflateInternal(inflater, R.layout.item_ai_paint_style_description_words_option, null, false, component);
  }

  public static ItemAiPaintStyleDescriptionWordsOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiPaintStyleDescriptionWordsOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout id.
    return (ItemAiPaintStyleDescriptionWordsOptionBinding)bind(component, view, R.layout.item_ai_paint_style_description_words_option);
  }
}
