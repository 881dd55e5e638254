package app.util;

/** Supplies a value. */
public interface Supplier2<T> {
    /**
     * The interface puts no null or repeat-call rule on the result.
     */
    public T get();
}
