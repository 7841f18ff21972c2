package us.zoom.core.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import us.zoom.core.interfaces.IListener;

/**
 * The listeners registered with one event source, in the order they were added.
 */
public class ListenerList {

    @NonNull
    private final ArrayList<IListener> mListeners = new ArrayList<>();

    /**
     * Duplicates are kept; callers that want one entry per listener remove it first.
     */
    public synchronized void add(IListener listener) {
        mListeners.add(listener);
    }

    public synchronized void remove(IListener listener) {
        // Takes out only the first equal entry.
        mListeners.remove(listener);
    }

    /**
     * A copy of the listeners, so they may be added or removed while the copy is walked.
     */
    @NonNull
    public synchronized IListener[] getAll() {
        return mListeners.toArray(new IListener[0]);
    }
}
