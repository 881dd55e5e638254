/*
 * Factory that assembles an AuthRemoteImpl from four suppliers: a Retrofit instance, the AuthApi,
 * an AuthMapper and the SessionStorage. Each get call reads every supplier once, in field order,
 * and passes the values to the constructor in that same order, returning a new data source each
 * time.
 */
package auth.remote;

import app.api.AuthApi;
import app.claim.mapper.AuthMapper;
import app.session.SessionStorage;
import app.util.Supplier2;

import retrofit2.Retrofit;

public final class AuthRemoteDataSourceFactory implements dagger.internal.Factory {

    public final Supplier2<Retrofit> retrofitProvider;
    public final Supplier2<AuthApi> authApiProvider;

    public final Supplier2<AuthMapper> mapperProvider;
    public final Supplier2<SessionStorage> sessionStorageProvider;

    public AuthRemoteDataSourceFactory(
            Supplier2<Retrofit> retrofitProvider,
            Supplier2<AuthApi> authApiProvider,
            Supplier2<AuthMapper> mapperProvider,
            Supplier2<SessionStorage> sessionStorageProvider
    ) {
        this.retrofitProvider = retrofitProvider;
        this.authApiProvider = authApiProvider;
        this.mapperProvider = mapperProvider;
        this.sessionStorageProvider = sessionStorageProvider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = retrofitProvider.get();
        AuthApi authApi = authApiProvider.get();
        AuthMapper authMapper = mapperProvider.get();
        SessionStorage sessionStorage = sessionStorageProvider.get();
        // No instance is kept here, so whether two data sources share a Retrofit or session
        // storage depends only on what the suppliers return.
        return new AuthRemoteImpl(
                retrofit,
                authApi,
                authMapper,
                sessionStorage
        );
    }
}
