// Stand-in for an obfuscated AndroidX Lifecycle name (outside code): Lifecycle's map transformation.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class q0_2 {
    private q0_2() {
    }

    /** Live data that holds transform applied to each value of source. */
    public static <X, Y> N_2<Y> a(LiveData<X> source, Function1<X, Y> transform) {
        N_2<Y> result = new N_2<>();
        result.addSource(source, value -> result.setValue(transform.invoke(value)));
        return result;
    }
}
