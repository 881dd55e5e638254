// Stand-in for an obfuscated Kotlin runtime type (outside code): a pair, first in a and second in b.
package De;

import java.io.Serializable;

public final class k_2<A, B> implements Serializable {
    public final A a;
    public final B b;

    public k_2(A a, B b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof k_2)) return false;
        k_2<?, ?> other = (k_2<?, ?>) o;
        return java.util.Objects.equals(a, other.a) && java.util.Objects.equals(b, other.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
