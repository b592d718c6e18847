/*
 * Declares the two view references of the model style layout, a PAGView and a
 * StyleOptionHorizontalScrollView, with no bindable variables. It also offers static factories
 * that inflate or bind R.layout.fragment_ai_paint_sd_model_style. The short overloads supply the
 * default component and delegate to the deprecated ones, which do the inflation or lookup.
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
import com.garsafen.chat.view.StyleOptionHorizontalScrollView;

import org.libpag.PAGView;

public abstract class FragmentAiPaintSdModelStyleBinding extends ViewDataBinding {

    @NonNull
    public final PAGView pagLoading;
    @NonNull
    public final StyleOptionHorizontalScrollView svStyleOption;

    /**
     * The parameter order is pagLoading, then svStyleOption, and the subclass must pass its slots
     * in that order.
     */
    public FragmentAiPaintSdModelStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, PAGView pagLoading, StyleOptionHorizontalScrollView svStyleOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagLoading = pagLoading;
        this.svStyleOption = svStyleOption;
    }

    @NonNull
    public static FragmentAiPaintSdModelStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; root may be null when not
        // attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAiPaintSdModelStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAiPaintSdModelStyleBinding bind(@NonNull View view) {
        // The view must come from this layout, because the lookup result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAiPaintSdModelStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiPaintSdModelStyleBinding>inflateInternal(inflater, R.layout.fragment_ai_paint_sd_model_style, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAiPaintSdModelStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<FragmentAiPaintSdModelStyleBinding>inflateInternal(inflater, R.layout.fragment_ai_paint_sd_model_style, null, false, component);
    }

    @Deprecated
    public static FragmentAiPaintSdModelStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (FragmentAiPaintSdModelStyleBinding)bind(component, view, R.layout.fragment_ai_paint_sd_model_style);
    }
}
