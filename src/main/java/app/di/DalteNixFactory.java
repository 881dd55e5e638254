package app.di;

import javax.inject.Provider;

/**
 * Builds a new DalteNixMapper from the component's providers on every get(), asking each provider once.
 */
public final class DalteNixFactory implements dagger.internal.Factory<app.claim.mapper.DalteNixMapper> {
    private final Provider<?> provider1;

    public DalteNixFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.claim.mapper.DalteNixMapper get() {
        return new app.claim.mapper.DalteNixMapper(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
