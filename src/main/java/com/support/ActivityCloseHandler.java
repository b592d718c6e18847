package com.support;

import android.view.ViewGroup;

/** Closes a page from its close button (ClickDispatcher kind 22): the page's container and finish. */
public final class ActivityCloseHandler {
    public final Host activity;

    public ActivityCloseHandler(Host activity) {
        this.activity = activity;
    }

    /** The page: an Activity holding an ad container. */
    public interface Host {
        ViewGroup getContainer();

        void finish();
    }
}
