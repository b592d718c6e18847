/*
 * Wraps an inflated base_view_load_more layout whose root is a FrameLayout and exposes eight
 * descendant views as final fields. Both inflate overloads inflate the layout detached and end in
 * bind, which looks up each required view by ID in a fixed order. The binding is built only if
 * every view is found; the first missing one aborts with a NullPointerException naming its
 * resource entry. The references are fixed at construction, and the binding holds no other state.
 */
package com.garsafen.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsafen.chat.R;

public final class BaseViewLoadMoreBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout loadMoreLoadCompleteView; // 加载完成 View
    @NonNull
    public final FrameLayout loadMoreLoadEndView; // 加载结束 View
    @NonNull
    public final FrameLayout loadMoreLoadFailView; // 加载失败 View
    @NonNull
    public final LinearLayout loadMoreLoadingView; // 加载中 View
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView tvEndContent;
    @NonNull
    public final TextView tvPrompt;

    /**
     * Stores the views exactly as given; it runs no checks of its own, so the non-null guarantee
     * comes from bind when the binding is built that way.
     */
    public BaseViewLoadMoreBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout loadMoreLoadCompleteView,
            @NonNull FrameLayout loadMoreLoadEndView,
            @NonNull FrameLayout loadMoreLoadFailView,
            @NonNull LinearLayout loadMoreLoadingView,
            @NonNull ProgressBar loadingProgress,
            @NonNull TextView loadingText,
            @NonNull TextView tvEndContent,
            @NonNull TextView tvPrompt) {
        this.root = root;
        this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.tvEndContent = tvEndContent;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned View is the
        // layout's own root and not the parent; bind needs that root. Passing parent still lets
        // the root's layout params be resolved against it.
        View root = inflater.inflate(R.layout.base_view_load_more, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null here, or addView throws before any
            // binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: every failed lookup breaks out of it to the shared error path, and
        // only the full success path returns from inside.
        missingId: {
            FrameLayout loadMoreLoadCompleteView;
            // id is assigned before each lookup so that, after a break, it still holds the ID that
            // was not found.
            id = R.id.load_more_load_complete_view;
            loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadCompleteView == null) {
                break missingId;
            }

            FrameLayout loadMoreLoadEndView;
            id = R.id.load_more_load_end_view;
            loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadEndView == null) {
                break missingId;
            }

            FrameLayout loadMoreLoadFailView;
            id = R.id.load_more_load_fail_view;
            loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadFailView == null) {
                break missingId;
            }

            LinearLayout loadMoreLoadingView;
            id = R.id.load_more_loading_view;
            loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            ProgressBar loadingProgress;
            id = R.id.loading_progress;
            loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            TextView loadingText;
            id = R.id.loading_text;
            loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            TextView tvEndContent;
            id = R.id.tv_end_content;
            tvEndContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEndContent == null) {
                break missingId;
            }

            TextView tvPrompt;
            id = R.id.tv_prompt;
            tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only here, after all lookups succeed; a root of
            // another type fails with a ClassCastException rather than the missing-ID error.
            return new BaseViewLoadMoreBinding((FrameLayout) rootView, loadMoreLoadCompleteView,
                    loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
                    loadingText, tvEndContent, tvPrompt);
        }
        // Reached only through a break. For example, if tv_prompt is absent, id still equals
        // R.id.tv_prompt and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
