/*
 * Gets a millisecond value for the main token's expiry through getTimeDifference. It falls back to
 * 1,800,000 ms when the token, its expiry or that result is null, then subtracts two fixed offsets
 * and logs the result.
 */
package app.session2

import app.session.SessionStorage
import timber.log.Timber
import app.util.date.DateFormatter

class SessionExpiryCalculator(
  private val preferenceStorage: SessionStorage,
  private val dateFormatter: DateFormatter,
) {

  fun getSessionExpiryMillis(): Long {
    val expiry = preferenceStorage.getMainToken()?.expiry

    // fallback when the token has no usable expiry
    val sessionDuration = 60 * 30 * 1000L

    var expiryMillis = if (expiry != null) {
      (dateFormatter.getTimeDifference(
        expiry,
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
      ) ?: sessionDuration)
    } else {
      sessionDuration
    }

    // fixed offsets taken off the expiry
    expiryMillis -= (25 * 60 * 60L)
    // The offsets total 90,000 + 180,000 = 270,000 ms. The fallback therefore gives 1,530,000 ms,
    // and any difference under 270,000 ms gives a negative result.
    expiryMillis -= (30 * 60L) * 100

    Timber.tag("SessionExpiry")
    Timber.i("Session expiry in ms: $expiryMillis")

    return expiryMillis
  }
}
