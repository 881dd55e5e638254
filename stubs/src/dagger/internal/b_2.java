// Stand-in for dagger.internal.DoubleCheck under an obfuscated name: b(provider) gives a provider
// that creates its instance once and then always returns it. Hands on to DoubleCheck.
package dagger.internal;

public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Ce.a_2<T> b(javax.inject.Provider<? extends T> delegate) {
        javax.inject.Provider<T> single = DoubleCheck.provider((javax.inject.Provider<T>) delegate);
        return single::get;
    }
}
