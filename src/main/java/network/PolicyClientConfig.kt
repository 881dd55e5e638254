package network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the policy stack's OkHttp client: logging only, with no session token or refresh.
 */
class PolicyClientConfig {

    fun okHttpClient(logging: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

    object InstanceHolder {
        @JvmField
        val INSTANCE = PolicyClientConfig()
    }
}
