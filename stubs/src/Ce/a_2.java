// Stand-in for dagger's Provider under an obfuscated name: get() gives an instance of T. It is a
// javax.inject.Provider, so dagger's own helpers take it, and one of the app's Supplier types, so
// the app's factories that ask for those take it too.
package Ce;

public interface a_2<T> extends javax.inject.Provider<T>, app.util.Supplier<T>, app.util.Supplier2<T> {
    @Override
    T get();
}
