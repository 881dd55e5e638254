/*
 * Returns the stored environment value when it is not blank. Otherwise it suspends until the
 * Firebase Messaging token task completes, saves the result with setDeviceId and returns it.
 */
package app.session2

import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber
import app.session.SessionStorage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetFcmTokenUseCase(
  private val preferenceStorage: SessionStorage,
) {

  suspend operator fun invoke(): String {
    val deviceId: String = preferenceStorage.environment
    if (!deviceId.isBlank()) return deviceId

    val newDeviceId = suspendCoroutine<String> { continuation ->
      try {
        FirebaseMessaging.getInstance().token
          .addOnCompleteListener(
            DeviceIdCompletionListener(
              continuation,
            ),
          )
      } catch (e: Exception) {
        // If starting the request throws, the coroutine resumes with an empty string instead of
        // failing.
        Timber.e(e, "getDeviceId failed")
        continuation.resume("")
      }
    }

    // The fetched value is stored whatever it is, including the empty fallback.
    preferenceStorage.setDeviceId(newDeviceId)

    return newDeviceId
  }
}
