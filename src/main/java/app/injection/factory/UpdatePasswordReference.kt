package app.injection.factory

import kotlinx.coroutines.flow.update

/**
 * Adapts password input to a (String) -> Unit callback that validates on each change.
 */
class UpdatePasswordReference(
    private val receiver: LoginWithNricViewModel
) : (String) -> kotlin.Unit {

    override fun invoke(p1: String) {

        // Next is enabled only when both password and NRIC are non-empty.
        receiver.state.update {
            it.copy(
                passwordValue = p1,
                passwordError = if (p1.isEmpty()) "Your password is Empty" else null,
                isNextBtnEnable =
                    p1.isNotEmpty() && receiver.state.value.nricValue.isNotEmpty()
            )
        }
    }
}
