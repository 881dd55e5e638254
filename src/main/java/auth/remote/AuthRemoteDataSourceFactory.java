package auth.remote;

import app.api.AuthApi;
import app.claim.mapper.AuthMapper;
import app.session.SessionStorage;
import app.util.Supplier2;

import retrofit2.Retrofit;

/**
 * Each get creates a new AuthRemoteImpl, reading all four suppliers.
 */
public final class AuthRemoteDataSourceFactory implements dagger.internal.Factory {

    public final Supplier2<Retrofit> apiProvider;
    public final Supplier2<AuthApi> storageProvider;

    public final Supplier2<AuthMapper> mapperProvider;
    public final Supplier2<SessionStorage> tokenProvider;

    public AuthRemoteDataSourceFactory(
            Supplier2<Retrofit> apiProvider,
            Supplier2<AuthApi> storageProvider,
            Supplier2<AuthMapper> mapperProvider,
            Supplier2<SessionStorage> tokenProvider
    ) {
        this.apiProvider = apiProvider;
        this.storageProvider = storageProvider;
        this.mapperProvider = mapperProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        Retrofit coroutineDispatcherHolder = apiProvider.get();
        AuthApi authApi = storageProvider.get();
        AuthMapper authMapper = mapperProvider.get();
        SessionStorage sessionStorage = tokenProvider.get();
        return new AuthRemoteImpl(
                coroutineDispatcherHolder,
                authApi,
                authMapper,
                sessionStorage
        );
    }
}
