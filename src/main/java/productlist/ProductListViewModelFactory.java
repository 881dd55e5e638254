package productlist;

import javax.inject.Provider;

/**
 * Builds a new ProductListViewModel from the component's providers on every get(), asking each provider once.
 */
public final class ProductListViewModelFactory implements dagger.internal.Factory<app.product.list.ProductListViewModel> {
    private final Provider<?> provider1;

    public ProductListViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.product.list.ProductListViewModel get() {
        return new app.product.list.ProductListViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
