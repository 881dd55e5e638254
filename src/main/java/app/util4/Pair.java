/*
 * Holds two values with value-based equality: two pairs are equal only when they share the same
 * class and both components match by Objects.equals, with null allowed in either slot.
 */
package app.util4;

import java.util.Objects;

public final class Pair<A, B> {

    public final A a;
    public final B b;

    public Pair(A a, B b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Pair<?, ?> p = (Pair<?, ?>) o;
        return Objects.equals(a, p.a) && Objects.equals(b, p.b);
    }

    @Override
    public int hashCode() {
        int result = (a != null) ? a.hashCode() : 0;
        // Null components hash as 0, so a pair of two nulls hashes to 0, consistent with equals.
        result = 31 * result + ((b != null) ? b.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Example: a pair of 1 and null renders as "<1, null>".
        return String.format("<%s, %s>", a, b);
    }
}
