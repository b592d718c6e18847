/*
 * Declares the typed view references and the one bindable Boolean for the paint screen's layout,
 * and offers static factories that inflate or bind that layout. The short inflate and bind
 * overloads pass the default component to the deprecated overloads. Those call the binding helpers
 * with R.layout.fragment_ai_paint. The concrete subclass fills the fields through the constructor
 * and implements the setter.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsafen.base.view.rounded.RoundedTextView;
import com.garsafen.chat.R;
import com.garsafen.chat.view.CustomNoTouchViewPager;
import com.garsafen.chat.view.RoundedFrameLayout;
import com.garsafen.chat.view.TabLayoutWrap;

public abstract class FragmentAiPaintBinding extends ViewDataBinding {

    @NonNull
    public final RoundedFrameLayout flTab;
    @NonNull
    public final ImageView ivMyWorks;
    @NonNull
    public final TabLayoutWrap tabLayoutWrap;
    @NonNull
    public final TextView tvCompletedWorks;
    @NonNull
    public final RoundedTextView tvIntegral;
    @NonNull
    public final CustomNoTouchViewPager viewPage;
    @Bindable
    public Boolean mHasPayIntegralPermission;

    /**
     * Subclasses must pass the views in this parameter order.
     */
    public FragmentAiPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedFrameLayout flTab, ImageView ivMyWorks, TabLayoutWrap tabLayoutWrap, TextView tvCompletedWorks, RoundedTextView tvIntegral, CustomNoTouchViewPager viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTab = flTab;
        this.ivMyWorks = ivMyWorks;
        this.tabLayoutWrap = tabLayoutWrap;
        this.tvCompletedWorks = tvCompletedWorks;
        this.tvIntegral = tvIntegral;
        this.viewPage = viewPage;
    }

    /**
     * The implementation stores the value, marks the binding dirty and schedules a rebind.
     */
    public abstract void setHasPayIntegralPermission(@Nullable Boolean hasPayIntegralPermission);

    @Nullable
    public Boolean getHasPayIntegralPermission() {
        return mHasPayIntegralPermission;
    }

    @NonNull
    public static FragmentAiPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; root may be null when not
        // attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAiPaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from this layout, because the component overload casts the lookup result
     * to this type.
     */
    public static FragmentAiPaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAiPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiPaintBinding>inflateInternal(inflater, R.layout.fragment_ai_paint, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAiPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<FragmentAiPaintBinding>inflateInternal(inflater, R.layout.fragment_ai_paint, null, false, component);
    }

    @Deprecated
    public static FragmentAiPaintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (FragmentAiPaintBinding)bind(component, view, R.layout.fragment_ai_paint);
    }
}
