/*
 * Gives typed access to the include_ai_album_tab layout, whose RelativeLayout root is itself the
 * tab view. inflate creates the tree and passes its root to bind. bind looks up the background
 * image and the two text views by id. At the first absent view it throws a NullPointerException
 * carrying that id's resource name. There is no one-argument inflate, so callers always state a
 * parent and whether to attach.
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

public final class IncludeAiAlbumTabBinding implements ViewBinding {
    @NonNull
    private final android.widget.RelativeLayout rootView;
    /**
     * Refers to the same object as rootView, since bind uses the root itself for this field.
     */
    @NonNull
    public final android.widget.RelativeLayout tabView;
    @NonNull
    public final android.widget.ImageView iconTabBg;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDescription;

    private IncludeAiAlbumTabBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.RelativeLayout tabView, @NonNull android.widget.ImageView iconTabBg, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvDescription) {
        this.rootView = rootView;
        this.tabView = tabView;
        this.iconTabBg = iconTabBg;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAiAlbumTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. Attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_ai_album_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAiAlbumTabBinding bind(@NonNull View rootView) {
        // The root doubles as the tab view, so no lookup is made for it; a root that is not a
        // RelativeLayout throws ClassCastException here.
        android.widget.RelativeLayout tabView = (android.widget.RelativeLayout) rootView;
        android.widget.ImageView iconTabBg = ViewBindings.findChildViewById(rootView, R.id.icon_tab_bg);
        // Views are checked in the order icon_tab_bg, tv_title, tv_description, so the error names
        // the first missing one.
        if (iconTabBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon_tab_bg)));
        }
        android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
        }
        android.widget.TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_description)));
        }
        return new IncludeAiAlbumTabBinding((android.widget.RelativeLayout) rootView, tabView, iconTabBg, tvTitle, tvDescription);
    }
}
