/*
 * Supplies a CustomerRemoteDataSource to the dependency graph by building a CustomerRemoteImpl
 * from five injected providers. Nothing is cached here. Each get asks every provider again, so
 * whether the Retrofit, session storage, API and mappers are shared depends on how those providers
 * are scoped.
 */
package customerremote;

import app.api.CustomerApi;
import app.claim.mapper.AuthMapper;
import app.claim.mapper.CustomerMapper;
import app.customer.remote.CustomerRemoteDataSource;
import app.customer.remote.CustomerRemoteImpl;
import app.session.SessionStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get builds a new CustomerRemoteImpl, reading all five providers.
 */
public final class CustomerRemoteSourceFactory implements dagger.internal.Factory<CustomerRemoteDataSource> {
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<SessionStorage> storageProvider;
    public final Provider<CustomerApi> serviceProvider;
    public final Provider<CustomerMapper> customerMapperProvider;
    public final Provider<AuthMapper> authMapperProvider;

    /**
     * The constructor only keeps the providers and calls none of them, so nothing is built until
     * get.
     */
    public CustomerRemoteSourceFactory(
            Provider<Retrofit> retrofitProvider,
            Provider<SessionStorage> storageProvider,
            Provider<CustomerApi> serviceProvider,
            Provider<CustomerMapper> customerMapperProvider,
            Provider<AuthMapper> authMapperProvider) {
        this.retrofitProvider = retrofitProvider;
        this.storageProvider = storageProvider;
        this.serviceProvider = serviceProvider;
        this.customerMapperProvider = customerMapperProvider;
        this.authMapperProvider = authMapperProvider;
    }

    @Override
    public CustomerRemoteDataSource get() {
        // The return type is the CustomerRemoteDataSource interface, so callers depend only on
        // that interface and not on the implementation.
        return new CustomerRemoteImpl(
                retrofitProvider.get(),
                storageProvider.get(),
                serviceProvider.get(),
                customerMapperProvider.get(),
                authMapperProvider.get());
    }
}
