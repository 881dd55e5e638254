package productpager;

import javax.inject.Provider;

/**
 * Builds a new PolicyLookup from the component's providers on every get(), asking each provider once.
 */
public final class ProductPagerFactory implements dagger.internal.Factory<app.domain.policy.PolicyLookup> {
    private final Provider<?> provider1;

    public ProductPagerFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.domain.policy.PolicyLookup get() {
        return new app.domain.policy.PolicyLookup(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
