// Stand-in for androidx.media3 ConditionVariable (library not served): a gate threads wait on.
package androidx.media3.common.util;

/** A gate that blocks callers until it is opened. */
public class ConditionVariable {
    private boolean open;

    public synchronized boolean open() {
        boolean was = open;
        open = true;
        notifyAll();
        return !was;
    }

    public synchronized void close() {
        open = false;
    }

    public synchronized void block() throws InterruptedException {
        while (!open) {
            wait();
        }
    }

    public synchronized boolean isOpen() {
        return open;
    }
}
