package com.telmeno.core;

/** The task a behaviour handler runs: the behaviour handled with that handler. */
public class o00OOO00 implements Runnable {

    private final e0 behavior;
    private final g0 handler;

    public o00OOO00(e0 behavior, g0 handler) {
        this.behavior = behavior;
        this.handler = handler;
    }

    @Override
    public void run() {
        behavior.a(handler);
    }
}
