/*
 * Produces an AuthRepositoryImpl on each get() call from an auth remote data source, a customer
 * remote data source, session storage and an auth mapper. Only the suppliers are held. Their get()
 * methods run at call time, in field order, and each result goes unchanged into the repository
 * constructor.
 */
package data.repository;

import app.claim.mapper.AuthMapper;
import app.customer.remote.CustomerRemoteDataSource;
import app.session.SessionStorage;
import app.util.Supplier2;
import auth.remote.AuthRemoteDataSource;
import dagger.internal.Factory;

public final class AuthFactory implements Factory<AuthRepositoryImpl>{
  public final Supplier2<AuthRemoteDataSource> authRemoteDataSourceProvider;

  public final Supplier2<CustomerRemoteDataSource> customerRemoteDataSourceProvider;

  public final Supplier2<SessionStorage> sessionStorageProvider;

  public final Supplier2<AuthMapper> authMapperProvider;

  public AuthFactory(Supplier2<AuthRemoteDataSource> authRemoteDataSourceProvider,
      Supplier2<CustomerRemoteDataSource> customerRemoteDataSourceProvider,
      Supplier2<SessionStorage> sessionStorageProvider, Supplier2<AuthMapper> authMapperProvider) {
    this.authRemoteDataSourceProvider = authRemoteDataSourceProvider;
    this.customerRemoteDataSourceProvider = customerRemoteDataSourceProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.authMapperProvider = authMapperProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // The arguments follow the field order, which must stay aligned with AuthRepositoryImpl's
    // constructor parameters.
    return new AuthRepositoryImpl(authRemoteDataSourceProvider.get(), customerRemoteDataSourceProvider.get(), sessionStorageProvider.get(), authMapperProvider.get());
  }
}
