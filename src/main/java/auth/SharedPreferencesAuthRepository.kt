package auth

import app.session.SessionStorage
import co.obsatix.domain.models.auth.result.MainToken

/**
 * The signed-in session as the device's preference store keeps it.
 */
class SharedPreferencesAuthRepository(private val preferenceStorage: SessionStorage) {

    /** The stored session token, or null when nobody is signed in. */
    fun getMainToken(): MainToken? = preferenceStorage.getMainToken()
}
