package app.util;

/** Supplies a value, such as a dependency that is made on demand. */
public interface Supplier<T> {
    T get();
}
