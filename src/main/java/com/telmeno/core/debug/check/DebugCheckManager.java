package com.telmeno.core.debug.check;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The one checker behind the debug check pages; holds the page that opened it (DebugChecker). */
public final class DebugCheckManager {
    private static final DebugCheckManager INSTANCE = new DebugCheckManager();
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    private DebugCheckManager() {
    }

    public static DebugCheckManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
