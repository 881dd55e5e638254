// Stand-in for an obfuscated AndroidX Lifecycle name (outside code): Lifecycle's map transformation.
// Unlike the served Transformations.map, it gives a MediatorLiveData (the callers keep it as one)
// and sets no first value before the source emits.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class q0_2 {
    private q0_2() {
    }

    /** Live data that holds transform applied to each value of source. */
    public static <X, Y> MediatorLiveData<Y> a(LiveData<X> source, Function1<X, Y> transform) {
        MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, value -> result.setValue(transform.invoke(value)));
        return result;
    }
}
