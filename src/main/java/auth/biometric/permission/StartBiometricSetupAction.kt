/*
 * Runs biometric authentication and, once it yields a cipher, fetches a token and encrypts it with
 * that cipher. It then stores the Base64 ciphertext together with the customer id and the IV in
 * session storage.
 */
package auth.biometric.permission

import android.util.Base64
import app.session.SessionStorage
import co.obsatix.domain.models.auth.BiometricToken
import com.belrelin.codigo.R

internal fun BiometricPermissionFragment.StartBiometricSetupAction() {
        analytics.logEvent(null, "login_setup_biometric_start")

        biometricHelper.authenticate(
            onSuccess = { cipher ->
                with(viewModel) {

                    // Declared inside with(viewModel) so that cryptoHelper comes from the view
                    // model while the receiver supplies the storage calls; the cipher is captured
                    // from the success callback.
                    fun SessionStorage.storeBiometricTokenWithProfile(token: String) {
                        val encrypted = cryptoHelper.encrypt(token, cipher)
                        val value = Base64.encodeToString(
                            encrypted.cipherText,
                            Base64.NO_WRAP
                        )
                        // Falls back to an empty string when there is no main token, profile or
                        // customer id.
                        val customerIdValue = getMainToken()?.profile?.customerId ?: ""

                        setBiometricToken(
                            BiometricToken(
                                value,
                                customerIdValue
                            )
                        )
                        // Store the IV alongside the encrypted token
                        setLanguage(Base64.encodeToString(encrypted.iv, Base64.NO_WRAP))
                    }

                    fetchBiometricToken { token ->
                        preferenceStorage.storeBiometricTokenWithProfile(token)
                    }
                }

            },
            onFailure = NoOpAction
        ) {
            // The trailing lambda given to authenticate shows a generic error dialog; the
            // onFailure slot itself does nothing.
            showDialog(
                title = getString(R.string.fragment_login_biometric_error_title),
                message = getString(R.string.something_went_wrong_error_message),
                actionPrimary = getString(R.string.ok) to CloseDialogAction
            ).show(childFragmentManager, "ErrorDialog")
        }
    }
