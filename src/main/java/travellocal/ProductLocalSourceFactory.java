package travellocal;

/**
 * Builds the device store of the products on every get(); it takes nothing from the component.
 */
public final class ProductLocalSourceFactory implements dagger.internal.Factory<data.local.ProductLocalDataSource> {

    @Override
    public data.local.ProductLocalDataSource get() {
        return new data.local.ProductLocalDataSourceImpl();
    }

    public static final class InstanceHolder {
        public static final ProductLocalSourceFactory INSTANCE = new ProductLocalSourceFactory();

        private InstanceHolder() {
        }
    }
}
