package data.repository;

import app.claim.mapper.CustomerMapper;
import app.customer.remote.CustomerRemoteDataSource;
import app.session.SessionStorage;
import app.util.Supplier2;
import dagger.internal.Factory;

/**
 * New CustomerRepositoryImpl per get(); sessionProvider supplies the CustomerRemoteDataSource,
 * loggerProvider the SessionStorage, tokenProvider the CustomerMapper, in that order.
 */
public final class TokenFactory implements Factory<CustomerRepositoryImpl>{
  public final Supplier2<CustomerRemoteDataSource> sessionProvider;

  public final Supplier2<SessionStorage> loggerProvider;

  public final Supplier2<CustomerMapper> tokenProvider;

  public TokenFactory(Supplier2<CustomerRemoteDataSource> sessionProvider,
      Supplier2<SessionStorage> loggerProvider, Supplier2<CustomerMapper> tokenProvider) {
    this.sessionProvider = sessionProvider;
    this.loggerProvider = loggerProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public CustomerRepositoryImpl get() {
    return new CustomerRepositoryImpl(sessionProvider.get(), loggerProvider.get(), tokenProvider.get());
  }
}
