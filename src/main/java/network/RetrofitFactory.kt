package network

import app.network2.AuthHeaderInterceptor
import app.session.SessionStorage
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Gives the interceptor that puts the session's token on each request of the main client, and
 * builds the Retrofit instances of all three clients against the backend base URL setting (with
 * [ApiSettings.outsideHostsInterceptor] for the calls that name an outside host).
 */
class RetrofitFactory(private val sessionStorage: Provider<SessionStorage>) {

    fun headerInterceptor(): Interceptor = AuthHeaderInterceptor(sessionStorage.get())

    companion object {
        /**
         * Bodies are read by Moshi.
         */
        @JvmStatic
        fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl)
            .client(client.newBuilder().addInterceptor(ApiSettings.outsideHostsInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(AppJsonHolder.moshi))
            .build()
    }
}
