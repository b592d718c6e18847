/*
 * Observes a LifecycleOwner and runs a given callback once, on ON_DESTROY, after unregistering
 * itself.
 */
package com.telmeno.core.adcore.ad.loader;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Ties a loader to a page's lifecycle: destroys it with the page; removeObserver() unties it. */
public class LifeCycleLoader implements LifecycleEventObserver {

    private final Lifecycle lifecycle;
    private final Runnable onDestroy;

    public LifeCycleLoader(LifecycleOwner owner, Runnable onDestroy) {
        this.lifecycle = owner.getLifecycle();
        this.onDestroy = onDestroy;
        // Registers at construction, so the object observes as soon as it is made; androidx
        // requires this on the main thread.
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        // Unregisters before the callback, so later events never reach it again.
        removeObserver();
        if (onDestroy != null) {
            onDestroy.run();
        }
    }

    public void removeObserver() {
        lifecycle.removeObserver(this);
    }
}
