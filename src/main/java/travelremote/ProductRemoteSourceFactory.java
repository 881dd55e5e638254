package travelremote;

import javax.inject.Provider;

/**
 * Builds a new ProductRemoteImpl from the component's providers on every get(), asking each provider once.
 */
public final class ProductRemoteSourceFactory implements dagger.internal.Factory<product.data.remote.ProductRemoteImpl> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;
    private final Provider<?> provider4;

    public ProductRemoteSourceFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3, Provider<?> provider4) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public product.data.remote.ProductRemoteImpl get() {
        return new product.data.remote.ProductRemoteImpl(value(provider1), value(provider2), value(provider3), value(provider4));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
