/*
 * Builds a plain view binding for item_create_role_edit_layout3: it looks up an edit field and
 * three text views inside a LinearLayout root and keeps them in final fields. inflate builds the
 * tree without attaching it, adds it to the parent when asked, then runs bind. bind checks each
 * view in turn and stops at the first one that is missing. No data binding or refresh cycle is
 * involved, so callers set content and listeners on the fields themselves.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class ItemCreateRoleEditLayout3Binding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.TextView tvFontLimit;
    @NonNull
    public final android.widget.TextView tvCleanEmpty;
    @NonNull
    public final android.widget.TextView tvCopy;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private ItemCreateRoleEditLayout3Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText etContent, @NonNull android.widget.TextView tvFontLimit, @NonNull android.widget.TextView tvCleanEmpty, @NonNull android.widget.TextView tvCopy) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvFontLimit = tvFontLimit;
        this.tvCleanEmpty = tvCleanEmpty;
        this.tvCopy = tvCopy;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateRoleEditLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the returned view the inflated layout itself rather
        // than the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_create_role_edit_layout3, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateRoleEditLayout3Binding bind(@NonNull View rootView) {
        // findChildViewById searches below rootView for the id. The checks run in field order, so
        // a layout missing several views reports only the first.
        android.widget.EditText etContent = ViewBindings.findChildViewById(rootView, R.id.et_content);
        if (etContent == null) {
            // The message carries the full resource name of the missing id, resolved through the
            // root's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_content)));
        }
        android.widget.TextView tvFontLimit = ViewBindings.findChildViewById(rootView, R.id.tv_font_limit);
        if (tvFontLimit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_font_limit)));
        }
        android.widget.TextView tvCleanEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_clean_empty);
        if (tvCleanEmpty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_clean_empty)));
        }
        android.widget.TextView tvCopy = ViewBindings.findChildViewById(rootView, R.id.tv_copy);
        if (tvCopy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_copy)));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ItemCreateRoleEditLayout3Binding((android.widget.LinearLayout) rootView, etContent, tvFontLimit, tvCleanEmpty, tvCopy);
    }
}
