package unnamed;

public class BooleanSignal {

    /**
     * The actual boolean signal.
     */
    public volatile boolean signaled;

    /**
     * Raises the signal and wakes one waiting thread if it was not raised yet.
     */
    public synchronized void signal() {

        // Only the first signal after a reset notifies. Repeated signals wake no further threads.
        final boolean needsAwaken = !signaled;

        signaled = true;
        if (needsAwaken) {
            notify();
        }

    } // signal()

    /**
     * Returns the raiser to the non-signaling state.
     */
    public synchronized void reset() {

        // Resetting wakes no waiting thread.
        signaled = false;

    } // reset()

}
