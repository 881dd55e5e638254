/*
 * Fills in the Authorization header of each outgoing OkHttp request from the stored session userId
 * when the request has none, and leaves requests that already carry a non-empty header untouched.
 */
package app.network2

import okhttp3.Interceptor
import okhttp3.Response
import app.session.SessionStorage
import java.io.IOException

class AuthHeaderInterceptor(
    private val preferenceStorage: SessionStorage
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val token = originalRequest.header("Authorization")

        // A null header and an empty header both count as missing.
        return if (token.isNullOrEmpty()) {
            val newRequest = originalRequest.newBuilder()
                .addHeader("Authorization", preferenceStorage.userId)
                .build()
            chain.proceed(newRequest)
        } else {
            chain.proceed(originalRequest)
        }
    }
}
