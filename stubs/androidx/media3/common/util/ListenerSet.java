// Stand-in for androidx.media3 ListenerSet (library not served): a listener list that sends events.
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners that receive events, each event followed by an optional iteration-finished call. */
public class ListenerSet<T> {
    /** One event sent to each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Called on each listener after a batch of events, with the event flags. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet flags);
    }

    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();
    private final IterationFinishedEvent<T> finished;

    public ListenerSet(IterationFinishedEvent<T> finished) {
        this.finished = finished;
    }

    public ListenerSet() {
        this(null);
    }

    public void add(T listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public int size() {
        return listeners.size();
    }

    /** Sends the event to every listener, then the finished event with the event flag. */
    public void sendEvent(int eventFlag, Event<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
            if (finished != null) {
                finished.invoke(listener, new FlagSet(eventFlag));
            }
        }
    }
}
