package data.repository;

import app.claim.mapper.AuthMapper;
import app.customer.remote.CustomerRemoteDataSource;
import app.session.SessionStorage;
import app.util.Supplier2;
import auth.remote.AuthRemoteDataSource;
import dagger.internal.Factory;

/**
 * Builds a new AuthRepositoryImpl on each get().
 */
public final class AuthFactory implements Factory<AuthRepositoryImpl>{
  public final Supplier2<AuthRemoteDataSource> userProvider;

  public final Supplier2<CustomerRemoteDataSource> sessionProvider;

  public final Supplier2<SessionStorage> loggerProvider;

  public final Supplier2<AuthMapper> policyProvider;

  public AuthFactory(Supplier2<AuthRemoteDataSource> userProvider,
      Supplier2<CustomerRemoteDataSource> sessionProvider,
      Supplier2<SessionStorage> loggerProvider, Supplier2<AuthMapper> policyProvider) {
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.loggerProvider = loggerProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Order is auth remote, customer remote, SessionStorage, AuthMapper; the two remote sources
    // are distinct types, so swapping them fails to compile.
    return new AuthRepositoryImpl(userProvider.get(), sessionProvider.get(), loggerProvider.get(), policyProvider.get());
  }
}
