/*
 * Writes each typed NRIC into state and clears any error; the next button is enabled only for
 * non-empty text.
 */
package app.forgotpassword

import kotlinx.coroutines.flow.updateAndGet

class NricUpdateReference(val viewModel: ForgotPasswordViewModel): (String) -> Unit {
    override fun invoke(nric: String) {
        viewModel.state.updateAndGet { it.copy(nricValue = nric, error = "", isError = false, nextBtnEnabled = nric.isNotEmpty() ) }
    }
}
