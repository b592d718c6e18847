/*
 * Wraps the root FrameLayout of empty_layout with plain view binding, exposing only that root and
 * no child views.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.garsafen.chat.R;

/**
 * View binding for empty_layout.
 */
public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private EmptyLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so attachment is decided below.
        View root = inflater.inflate(R.layout.empty_layout, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        // A null view fails fast with a NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return new EmptyLayoutBinding((FrameLayout) rootView);
    }
}
