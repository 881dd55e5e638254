// Stand-in for an obfuscated AndroidX Lifecycle name (outside code): live data backed by Lifecycle's own
// MediatorLiveData, so it can be set, observed and fed from sources.
package androidx.lifecycle;

public class K_2<T> extends MediatorLiveData<T> {
    public K_2() {
        super();
    }

    public K_2(T value) {
        super(value);
    }

    /** The obfuscated name of setValue. */
    public void k(T value) {
        setValue(value);
    }

    /** getValue under its obfuscated name (the data bindings read the current value with it). */
    public T d() {
        return getValue();
    }
}
