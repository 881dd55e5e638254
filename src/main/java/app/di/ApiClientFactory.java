package app.di;

import javax.inject.Provider;

/**
 * Builds a new PolicyMapper from the component's providers on every get(), asking each provider once.
 */
public final class ApiClientFactory implements dagger.internal.Factory<app.claim.mapper.PolicyMapper>, app.util.Supplier2<app.claim.mapper.PolicyMapper> {
    private final Provider<?> provider1;

    public ApiClientFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.claim.mapper.PolicyMapper get() {
        return new app.claim.mapper.PolicyMapper(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
