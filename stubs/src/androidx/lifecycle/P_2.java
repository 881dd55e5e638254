// Stand-in for an obfuscated AndroidX Lifecycle name (outside code): mutable live data, as K_2.
package androidx.lifecycle;

public class P_2<T> extends N_2<T> {
    public P_2() {
        super();
    }

    public P_2(T value) {
        super(value);
    }
}
