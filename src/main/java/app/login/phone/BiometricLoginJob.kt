package app.login.phone

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The biometric button's coroutine body: logs in with the user id that the unlocked cipher
 * decrypted from the stored biometric token.
 */
internal class BiometricLoginJob(
    private val viewModel: PhoneNumberLoginViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginBiometrically(userId)
    }
}
