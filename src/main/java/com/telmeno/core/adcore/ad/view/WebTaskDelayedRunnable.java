/*
 * Unless the owner's WebTaskView is destroyed, schedules that view's hideTask to run 3 seconds
 * later on the view's own queue.
 */
package com.telmeno.core.adcore.ad.view;

public class WebTaskDelayedRunnable implements Runnable {

    public final WebTaskView.WebTaskViewHolder owner;

    public WebTaskDelayedRunnable(WebTaskView.WebTaskViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.webTaskView.destroyed) {
            return;
        }

        WebTaskView webTaskView = owner.webTaskView;

        webTaskView.postDelayed(webTaskView.hideTask, 3000);
    }
}
