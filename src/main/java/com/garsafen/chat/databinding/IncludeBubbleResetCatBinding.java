/*
 * Gives typed access to the one LinearLayout child of the include_bubble_reset_cat layout, under
 * its FrameLayout root. inflate builds the tree and hands it to bind, which throws a
 * NullPointerException naming ll_bubble if that child is absent.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garsafen.chat.R;

/**
 * View binding for include_bubble_reset_cat.
 */
public final class IncludeBubbleResetCatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout llBubble;

    private IncludeBubbleResetCatBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBubble) {
        this.rootView = rootView;
        this.llBubble = llBubble;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBubbleResetCatBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBubbleResetCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; the view is added with addView rather than
        // by the inflater.
        View root = inflater.inflate(R.layout.include_bubble_reset_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBubbleResetCatBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the code after the block can name the missing view.
        missingId: {
            id = R.id.ll_bubble;
            LinearLayout llBubble = ViewBindings.findChildViewById(rootView, id);
            if (llBubble == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new IncludeBubbleResetCatBinding((FrameLayout) rootView, llBubble);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
