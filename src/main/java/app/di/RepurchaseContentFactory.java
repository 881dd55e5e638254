package app.di;

import javax.inject.Provider;

/**
 * Builds a new OfferMapper from the component's providers on every get(), asking each provider once.
 */
public final class RepurchaseContentFactory implements dagger.internal.Factory<app.claim.mapper.OfferMapper> {
    private final Provider<?> provider1;

    public RepurchaseContentFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.claim.mapper.OfferMapper get() {
        return new app.claim.mapper.OfferMapper(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
