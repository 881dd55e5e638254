/*
 * Answers OkHttp authentication challenges by refreshing the token synchronously through the
 * lazily obtained auth API, storing the mapped token and retrying the challenged request with the
 * stored userId as its Authorization header. If the refresh request itself is challenged, returns
 * no data or throws, it clears the stored profile, reports session expiry and returns null, so
 * OkHttp stops retrying.
 */
package app.network2

import app.api.AuthApi
import events.GlobalEvents
import events.GlobalEvents.Event
import logging.AppLogger
import app.claim.mapper.AuthMapper
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.session.SessionStorage

class TokenAuthenticator(
    private val preferenceStorage: SessionStorage,
    private val authService: dagger.Lazy<AuthApi>,
    private val authMapper: AuthMapper
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // A challenged refresh request must not start another refresh, or the two would loop.
        if (response.request.url.encodedPath == "/v1/auth/refreshToken") {
            clearSessionAndNotify()
            return null
        }
        AppLogger.debug("refreshing token...")
        return try {
            val deviceId = preferenceStorage.deviceId
            val updatedToken = authService.get().refreshToken(deviceId)
                .execute()?.body()?.data
            if (updatedToken != null) {
                preferenceStorage.setAuthToken(authMapper.toMainToken(updatedToken))
                // The header value is read back from storage after setAuthToken rather than taken
                // from the refresh response.
                val token = preferenceStorage.userId
                response.request.newBuilder()
                    .header("Authorization", token)
                    .build()
            } else {
                clearSessionAndNotify()
                return null
            }
        } catch (e: Exception) {
            AppLogger.error("refreshing token failed: ${e.localizedMessage}")
            clearSessionAndNotify()
            null
        }
    }

    /**
     * Clears data and emits Event.SessionExpired only while a profile is stored, so repeated failures emit
     * at most once until a profile is stored again.
     */
    fun clearSessionAndNotify() {
        if (preferenceStorage.profile != null) {
            preferenceStorage.clearProfileData()
            GlobalEvents.emit(Event.SessionExpired)
        }
    }
}
