/*
 * Turns a guest-token challenge from authRepository into a stored biometric token. On success, the
 * caller's cipher encrypts the challenge, the ciphertext and IV go to preferenceStorage,
 * biometrics are switched on and Completed is emitted. On failure, the error is logged and sent as
 * an effect, and biometrics are switched off. Loading state is set before the fetch and cleared on
 * both paths.
 */
package app.profile

import android.util.Base64
import app.errors.AppException.ApiError
import app.profile.ProfileEffect.Completed
import app.profile.ProfileEffect.Error
import app.profile.ProfileEffect.SingPassError
import co.obsatix.domain.models.auth.BiometricToken
import logging.AppLogger
import javax.crypto.Cipher

internal suspend fun ProfileViewModel.fetchBiometricToken(cipher: Cipher) {
    state.setLoading()
    authRepository.fetchGuestToken()
        .fold({ throwable ->
            AppLogger.log(throwable)
            sendEffect(
                when {
                    // Only an ApiError with errorCode -1 becomes SingPassError, carrying a fixed
                    // message that points the user to username and password login. Every other
                    // failure becomes a plain Error.
                    throwable is ApiError && throwable.errorCode == -1 ->
                        SingPassError(
                            ApiError("Please log in using username and password instead.", "").mapError()
                        )

                    else -> Error(throwable.mapError())
                }
            )
            setBiometricEnabled(false)
            state.done()
        }, { challenge ->
            state.done()
            // The caller's cipher encrypts the challenge. The ciphertext is kept as single-line
            // Base64, and customerId is empty when no main token profile exists.
            val cipherData = cryptoHelper.encrypt(challenge, cipher)
            preferenceStorage.setBiometricToken(
                BiometricToken(
                    token = Base64.encodeToString(
                        cipherData.cipherText,
                        Base64.NO_WRAP
                    ),
                    customerId = preferenceStorage.getMainToken()?.profile?.customerId ?: ""
                )
            )
            // Stores the cipher IV needed to decrypt the biometric token later
            preferenceStorage.setLanguage(
                Base64.encodeToString(
                    cipherData.iv,
                    Base64.NO_WRAP
                )
            )
            setBiometricEnabled(true)
            sendEffect(Completed)
        })
}
