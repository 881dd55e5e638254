/*
 * Contract for a group of listeners of type T: add, list and emptiness check.
 */
package listeners;

import app.events.Listener;

import java.util.Collection;

public interface ListenerRegistry<T> {
    void addListener(Listener<T> listener);

    Collection<Listener<T>> getListeners();

    boolean isEmpty();
}
