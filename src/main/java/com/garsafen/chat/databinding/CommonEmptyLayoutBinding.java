/*
 * Binds common_empty_layout, whose RelativeLayout root is exposed both as root and as rlEmpty, and
 * which has one required descendant, tvHint. inflate always inflates the layout detached, attaches
 * it only on request, and then calls bind. If tvHint is absent, bind fails with a
 * NullPointerException naming that ID.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class CommonEmptyLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout rlEmpty;
    @NonNull
    public final TextView tvHint;

    public CommonEmptyLayoutBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout rlEmpty, @NonNull TextView tvHint) {
        this.root = root;
        this.rlEmpty = rlEmpty;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned unattached, so bind receives the layout's own root and not
        // the parent.
        View root = inflater.inflate(R.layout.common_empty_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonEmptyLayoutBinding bind(@NonNull View rootView) {
        // rlEmpty is the root itself, not a separate child, so both fields point to one object. A
        // root that is not a RelativeLayout fails with a ClassCastException here.
        RelativeLayout rlEmpty = (RelativeLayout) rootView;

        TextView tvHint;
        int id;
        id = R.id.tv_hint;
        tvHint = ViewBindings.findChildViewById(rootView, id);
        // tvHint is the only lookup, so this is the only missing-view error bind can raise.
        if (tvHint == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CommonEmptyLayoutBinding((RelativeLayout) rootView, rlEmpty, tvHint);
    }
}
