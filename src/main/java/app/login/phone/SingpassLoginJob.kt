package app.login.phone

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Singpass tap's coroutine body: asks the backend for the Singpass authorisation URL, which
 * comes back as SignInEvent.SingpassUrlPrepared (or an error event).
 */
internal class SingpassLoginJob(
    private val viewModel: PhoneNumberLoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.prepareSingpassUrl()
    }
}
