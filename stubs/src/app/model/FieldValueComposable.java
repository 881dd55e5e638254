/*
 * Stand-in for an outside name: a library's base class that holds one source object, under a
 * renamed package. Only NoOpSource extends it, with no source, and nothing reads it.
 */
package app.model;

public abstract class FieldValueComposable {
    public final Object source;

    protected FieldValueComposable(Object source) {
        this.source = source;
    }
}
