/*
 * Builds customer repositories from a customer remote data source, session storage and a customer
 * mapper. The constructor keeps the three suppliers without calling them. get() asks each once and
 * hands the results on unchanged, so no instance is cached here.
 */
package data.repository;

import app.claim.mapper.CustomerMapper;
import app.customer.remote.CustomerRemoteDataSource;
import app.session.SessionStorage;
import app.util.Supplier2;
import dagger.internal.Factory;

/**
 * New CustomerRepositoryImpl per get(); the CustomerRemoteDataSource, the SessionStorage and the
 * CustomerMapper are passed in that order.
 */
public final class TokenFactory implements Factory<CustomerRepositoryImpl>{
  public final Supplier2<CustomerRemoteDataSource> customerRemoteDataSourceProvider;

  /**
   * The same SessionStorage type also feeds the auth, policy, consult and car renewal repositories
   * that the sibling factories build.
   */
  public final Supplier2<SessionStorage> sessionStorageProvider;

  public final Supplier2<CustomerMapper> customerMapperProvider;

  public TokenFactory(Supplier2<CustomerRemoteDataSource> customerRemoteDataSourceProvider,
      Supplier2<SessionStorage> sessionStorageProvider, Supplier2<CustomerMapper> customerMapperProvider) {
    this.customerRemoteDataSourceProvider = customerRemoteDataSourceProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.customerMapperProvider = customerMapperProvider;
  }

  @Override
  public CustomerRepositoryImpl get() {
    return new CustomerRepositoryImpl(customerRemoteDataSourceProvider.get(), sessionStorageProvider.get(), customerMapperProvider.get());
  }
}
