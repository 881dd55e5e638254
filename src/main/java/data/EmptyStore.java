/*
 * Shares one FieldInputComposable built from zero and two empty arrays.
 */
package data;

public final class EmptyStore {
    public static final FieldInputComposable EMPTY = new FieldInputComposable(0, new long[0], new Object[0]);
}
