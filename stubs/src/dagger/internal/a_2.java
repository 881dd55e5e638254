// Stand-in for dagger.internal.DelegateFactory under an obfuscated name: a placeholder provider
// whose delegate a is bound once, after the bindings that need it are built; get() asks it.
package dagger.internal;

public final class a_2<T> implements Ce.a_2<T> {
    public javax.inject.Provider<T> a;

    @Override
    public T get() {
        if (a == null) {
            throw new IllegalStateException();
        }
        return a.get();
    }
}
