package network

import app.api.AuthApi
import app.claim.mapper.AuthMapper
import app.network2.TokenAuthenticator
import app.session.SessionStorage
import dagger.Lazy
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the main OkHttp client: the Authorization header, the token refresh on a 401, and
 * logging. The auth API is only read when a refresh runs, so its provider may still be unbound
 * when this module is made.
 */
class RetrofitModule(
    private val sessionStorage: Provider<SessionStorage>,
    private val authApi: Provider<AuthApi>,
    private val authMapper: Provider<*>
) {
    fun tokenAuthenticator(): TokenAuthenticator =
        TokenAuthenticator(sessionStorage.get(), Lazy { authApi.get() }, authMapper.get() as AuthMapper)

    fun okHttpClient(headerInterceptor: Interceptor, logging: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(logging)
            .authenticator(tokenAuthenticator())
            .build()
}
