package com.telmeno.core;

import com.telmeno.core.base.utils.thread.ThreadUtils;

/** Runs behaviour tasks one after another off the UI thread. */
public class BehaviorRunner {

    public void post(Runnable task) {
        ThreadUtils.runInGlobalWorkThread(task);
    }
}
