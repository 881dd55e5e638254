package fwdcardremote;

import javax.inject.Provider;

/**
 * Builds a new BravoZaRepositoryImpl (the card source) from the card service, the main Retrofit client and the card mapper
 * on every get(), asking each provider once.
 */
public final class BravoZaRemoteSourceFactory implements dagger.internal.Factory<card.repository.CardRepository> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;

    public BravoZaRemoteSourceFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public card.repository.CardRepository get() {
        return new fwd.card.repository.BravoZaRepositoryImpl(value(provider1), value(provider2), value(provider3));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
