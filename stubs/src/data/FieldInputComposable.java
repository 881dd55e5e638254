/*
 * Stand-in for an outside name: a library's internal store made of a size, a long array of
 * metadata and an object array of values, under a renamed package. Only EmptyStore builds one,
 * empty, and nothing reads it, so it just holds what it is given.
 */
package data;

public final class FieldInputComposable {
    public final int size;
    public final long[] metadata;
    public final Object[] values;

    public FieldInputComposable(int size, long[] metadata, Object[] values) {
        this.size = size;
        this.metadata = metadata;
        this.values = values;
    }
}
