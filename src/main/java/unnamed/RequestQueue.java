/*
 * Pairs a tag and a priority with a FIFO list of pending requests and a replaceable callback.
 * pollNext optionally swaps in a new callback, then takes the oldest pending entry.
 */
package unnamed;

import androidx.annotation.Keep;

import java.util.LinkedList;
import java.util.Objects;

@Keep
public final class RequestQueue {

    public final String tag;

    public final int priority;

    public final LinkedList<PendingRequest> pending;

    public Callback callback;

    public boolean closed;

    public RequestQueue(Callback callback, String tag, int priority) {
        // Both checks throw NullPointerException at construction, so callback and tag are non-null
        // from the start. Only pollNext can later replace callback, and only with a non-null
        // value.
        Objects.requireNonNull(callback);
        Objects.requireNonNull(tag);

        this.pending = new LinkedList<>();
        this.callback = callback;
        this.tag = tag;
        this.priority = priority;
    }

    public final int getPendingCount() {
        return pending.size();
    }

    /**
     * Replaces the callback when a new one is given and removes the head of the pending list.
     */
    public final PendingRequest pollNext(Callback newCallback) {
        if (newCallback != null) {
            this.callback = newCallback;
        }
        // LinkedList.remove() takes the head and throws NoSuchElementException when the list is
        // empty. Check getPendingCount first.
        return pending.remove();
    }

}
