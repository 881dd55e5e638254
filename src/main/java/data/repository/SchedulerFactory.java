package data.repository;

import app.util.Supplier2;
import dagger.internal.Factory;
import data.local.ProductLocalDataSource;
import product.data.remote.ProductRemote;

/**
 * Creates a new ProductRepositoryImpl per get(); scheduleProvider supplies the ProductRemote,
 * clockProvider the ProductLocalDataSource.
 */
public final class SchedulerFactory implements Factory<ProductRepositoryImpl>{
  public final Supplier2<ProductRemote> scheduleProvider;

  public final Supplier2<ProductLocalDataSource> clockProvider;

  public SchedulerFactory(Supplier2<ProductRemote> scheduleProvider,
      Supplier2<ProductLocalDataSource> clockProvider) {
    this.scheduleProvider = scheduleProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    return new ProductRepositoryImpl(scheduleProvider.get(), clockProvider.get());
  }
}
