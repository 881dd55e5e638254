package network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the consult stack's OkHttp client: logging only, with no session token or refresh.
 */
class ConsultClientConfig {

    fun okHttpClient(logging: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

    object InstanceHolder {
        @JvmField
        val INSTANCE = ConsultClientConfig()
    }
}
