/*
 * Keeps change listeners behind weak references, so registering one does not keep it alive, and
 * sends each (action, handler) event to every listener that is still reachable. Entries whose
 * listener has been collected are pruned lazily while notifying, and removal matches listeners by
 * identity.
 */
package com.lorsatec.photoselector.uicomp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WeakListenerList {

    public interface ChangeListener {
        void onChanged(int action, Object handler);
    }

    /**
     * Starts with room for two entries and is public, so callers can also change it directly.
     */
    public ArrayList<WeakReference<ChangeListener>> listeners = new ArrayList<WeakReference<ChangeListener>>(2);

    public void addListener(ChangeListener changeListener) {
        listeners.add(new WeakReference<ChangeListener>(changeListener));
    }

    public void notifyListeners(int action, Object handler) {
        ArrayList<WeakReference<ChangeListener>> listeners = this.listeners;
        // Walks backwards so that remove(i) only shifts entries already visited; as a result
        // listeners are notified in reverse order of registration.
        for (int i = listeners.size() - 1; i >= 0; --i) {
            ChangeListener changeListener = listeners.get(i).get();
            if (changeListener != null) {
                changeListener.onChanged(action, handler);
            } else {
                listeners.remove(i);
            }
        }
    }

    public void removeListener(ChangeListener changeListener) {
        ArrayList<WeakReference<ChangeListener>> listeners = this.listeners;
        for (int i = listeners.size() - 1; i >= 0; --i) {
            ChangeListener listener = listeners.get(i).get();
            // Compares by identity and keeps scanning, so every entry for the same instance is
            // removed, duplicates included; passing null drops entries whose listener was already
            // collected.
            if (listener == changeListener) {
                listeners.remove(i);
            }
        }
    }

}
