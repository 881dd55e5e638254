/*
 * Combines a product remote and a local product data source into product repositories. The
 * constructor captures the suppliers, and they are invoked only inside get().
 */
package data.repository;

import app.util.Supplier2;
import dagger.internal.Factory;
import data.local.ProductLocalDataSource;
import product.data.remote.ProductRemote;

/**
 * Creates a new ProductRepositoryImpl per get() from the ProductRemote and the
 * ProductLocalDataSource.
 */
public final class SchedulerFactory implements Factory<ProductRepositoryImpl>{
  public final Supplier2<ProductRemote> productRemoteProvider;

  public final Supplier2<ProductLocalDataSource> productLocalDataSourceProvider;

  public SchedulerFactory(Supplier2<ProductRemote> productRemoteProvider,
      Supplier2<ProductLocalDataSource> productLocalDataSourceProvider) {
    this.productRemoteProvider = productRemoteProvider;
    this.productLocalDataSourceProvider = productLocalDataSourceProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // The remote-then-local order must match ProductRepositoryImpl's constructor. Each supplier is
    // read exactly once per call.
    return new ProductRepositoryImpl(productRemoteProvider.get(), productLocalDataSourceProvider.get());
  }
}
