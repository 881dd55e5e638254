package app.auth.result

import android.util.Base64
import androidx.lifecycle.viewModelScope
import co.obsatix.domain.models.firebase.FirebaseMasterData
import javax.crypto.Cipher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.belrelin.codigo.R

class RenderEventCoroutine(
    private val fragment: StartFragment,
    private val event: AuthState
) {
    suspend fun render() {
        // masterDataFlow is a StateFlow and never completes, so this suspends until the calling
        // coroutine is cancelled, handling every emission.
        fragment.viewModel.masterDataFlow.collectLatest { data: FirebaseMasterData ->
            handleMasterData(data)
        }
    }

    private fun handleMasterData(data: FirebaseMasterData) {
        val noOp: () -> Unit = {}
        // Prompt only when no master-data flag blocks login and the fragment has not asked for a
        // login prompt. A forced update blocks only when it applies to this build (version code 96).
        val forceUpdate = data.forceUpdate && data.currentVersionCode > 96 && data.forceUpdateVersionCode > 96
        if (!data.loginDisabled && !forceUpdate && !data.maintenanceMode && !fragment.needsLoginPrompt) {
            val biometricHelper = fragment.biometricHelper
            // Throws ClassCastException unless this event is an IvResult.
            val iv = Base64.decode((event as AuthState.IvResult).iv, Base64.NO_WRAP)
            biometricHelper.authenticate(
                iv, noOp,
                { showLoginError() },
                { cipher: Cipher -> loginWithCipher(cipher) }
            )
        }
        // Set on every emission, so later emissions skip the biometric prompt.
        fragment.needsLoginPrompt = true
    }

    // Error callback of the biometric prompt
    private fun showLoginError() {
        val title = fragment.getString(R.string.biometric_login_error_title)
        val message = fragment.getString(R.string.biometric_login_error_message)
        fragment.showErrorDialog(title, message, null)
    }

    // Decrypts the saved token with the unlocked cipher and logs in with it
    private fun loginWithCipher(cipher: Cipher) {
        val viewModel = fragment.viewModel
        val tokenBytes = Base64.decode(viewModel.savedToken, Base64.NO_WRAP)
        val token = viewModel.cryptographyManager.decryptData(tokenBytes, cipher)
        viewModel.viewModelScope.launch { LoginBiometricallyJob(viewModel, token).run() }
    }
}
