package app.events;

/**
 * A listener for values of type T, as a ListenerRegistry holds them; it declares no members of its own.
 */
public interface Listener<T> {
}
