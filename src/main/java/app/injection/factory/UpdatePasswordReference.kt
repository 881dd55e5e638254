/*
 * Applies a password edit straight to the view model's state, using the same fields and rules as
 * updatePassword. Empty input sets the error and disables Next.
 */
package app.injection.factory

import kotlinx.coroutines.flow.update

class UpdatePasswordReference(
    private val receiver: LoginWithNricViewModel
) : (String) -> kotlin.Unit {

    override fun invoke(password: String) {

        receiver.state.update {
            it.copy(
                passwordValue = password,
                passwordError = if (password.isEmpty()) "Your password is Empty" else null,
                isNextBtnEnable =
                    password.isNotEmpty() && receiver.state.value.nricValue.isNotEmpty()
            )
        }
    }
}
