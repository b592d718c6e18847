package com.telmeno.core;

/** An ad behaviour to be handled: runs its work with the handler it is given. */
public class AdBehavior {

    private final String name;
    private final Runnable work;

    public AdBehavior(String name, Runnable work) {
        this.name = name;
        this.work = work;
    }

    public String getName() {
        return name;
    }

    /** Handles this behaviour on the handler's turn. */
    public void handle(BehaviorRunner handler) {
        if (work != null) {
            work.run();
        }
    }
}
