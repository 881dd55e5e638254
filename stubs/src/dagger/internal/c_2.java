// Stand-in for dagger.internal.Factory under an obfuscated name: a provider that the component
// builds its bindings from.
package dagger.internal;

public interface c_2<T> extends Ce.a_2<T> {
}
