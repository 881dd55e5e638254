package renewalremote;

import javax.inject.Provider;

/**
 * Builds a new RenewalRemoteImpl from the component's providers on every get(), asking each provider once.
 */
public final class RenewalRemoteSourceFactory implements dagger.internal.Factory<car.renewal.remote.RenewalRemote> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;

    public RenewalRemoteSourceFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public car.renewal.remote.RenewalRemote get() {
        return new car.renewal.remote.RenewalRemoteImpl(value(provider1), value(provider2), value(provider3));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
