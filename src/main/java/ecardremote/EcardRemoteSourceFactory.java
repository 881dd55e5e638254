package ecardremote;

import javax.inject.Provider;

/**
 * Builds a new MhcRemoteImpl (the e-card calls) from the e-card API, the policy Retrofit client and the policy mapper on
 * every get(), asking each provider once.
 */
public final class EcardRemoteSourceFactory implements dagger.internal.Factory<mhc.MhcRemote> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;

    public EcardRemoteSourceFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public mhc.MhcRemote get() {
        return new mhc.MhcRemoteImpl(value(provider1), value(provider2), value(provider3));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
