package com.telmeno.core;

/** The task a behaviour handler runs: the behaviour handled with that handler. */
public class BehaviorTask implements Runnable {

    private final AdBehavior behavior;
    private final BehaviorRunner handler;

    public BehaviorTask(AdBehavior behavior, BehaviorRunner handler) {
        this.behavior = behavior;
        this.handler = handler;
    }

    @Override
    public void run() {
        behavior.handle(handler);
    }
}
