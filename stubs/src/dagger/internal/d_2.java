// Stand-in for dagger.internal.InstanceFactory under an obfuscated name: a(instance) gives a
// provider that always returns that instance. Hands on to InstanceFactory.
package dagger.internal;

public final class d_2<T> implements Ce.a_2<T> {
    private final Factory<T> factory;

    private d_2(T instance) {
        this.factory = InstanceFactory.create(instance);
    }

    public static <T> d_2<T> a(T instance) {
        return new d_2<>(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
