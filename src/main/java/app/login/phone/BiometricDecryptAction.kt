/*
 * Takes the Cipher passed to the callback and Base64-decodes the biometric token held in the view
 * model's UI state. It then decrypts that token with the cipher into a user id and launches
 * BiometricLoginJob with that id in the view model's scope.
 */
package app.login.phone

import android.util.Base64
import androidx.lifecycle.viewModelScope
import javax.crypto.Cipher
import kotlinx.coroutines.launch

internal class BiometricDecryptAction(private val fragment: PhoneNumberLoginFragment) :
    Function1<Cipher, Unit> {
    override fun invoke(cipher: Cipher) {
        fragment.getViewModel().connectTo(cipher)
    }
}

private fun PhoneNumberLoginViewModel.connectTo(cipher: Cipher) {
    val biometricToken = this.uiState.value.biometricToken
    val bytes = Base64.decode(biometricToken, Base64.NO_WRAP)

    val userId = this.cryptographyManager.decryptData(bytes, cipher)

    this.viewModelScope.launch(
        block = BiometricLoginJob(this, userId, null)
    )
}
