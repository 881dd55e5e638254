// Stand-in for an obfuscated AndroidX Lifecycle name (outside code): live data, as K_2.
package androidx.lifecycle;

public class N_2<T> extends K_2<T> {
    public N_2() {
        super();
    }

    public N_2(T value) {
        super(value);
    }
}
