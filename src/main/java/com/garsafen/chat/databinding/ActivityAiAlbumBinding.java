/*
 * Gives typed access to the activity_ai_album layout: two included tab layouts, a title bar and a
 * ViewPager2. The two tabs are held as bindings of the included layout rather than as plain views,
 * so their inner views are reached through them. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id; the shorter overloads first add DataBindingUtil's default
 * component.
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

public abstract class ActivityAiAlbumBinding extends ViewDataBinding {
  /**
   * includeTab1 and includeTab2 share one binding type, so both tabs expose the same inner views.
   */
  @NonNull
  public final IncludeAiAlbumTabBinding includeTab1;

  @NonNull
  public final IncludeAiAlbumTabBinding includeTab2;

  @NonNull
  public final com.garsafen.base.view.BaseTitleBar titleBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Stores the tab bindings and views handed up by the subclass; the super call gets the
   * component, the root and the count of observed fields.
   */
  protected ActivityAiAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAiAlbumTabBinding includeTab1,
      IncludeAiAlbumTabBinding includeTab2,
      com.garsafen.base.view.BaseTitleBar titleBar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTab1 = includeTab1;
    this.includeTab2 = includeTab2;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAiAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiAlbumBinding>inflateInternal(inflater, R.layout.activity_ai_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; it inflates with no parent and unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityAiAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiAlbumBinding>inflateInternal(inflater, R.layout.activity_ai_album, null, false, component);
  }

  /**
   * The view must be the root of an activity_ai_album layout.
   */
  public static ActivityAiAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiAlbumBinding)bind(component, view, R.layout.activity_ai_album);
  }
}
