package app.forgotpassword

import kotlinx.coroutines.flow.updateAndGet

class NricUpdateReference(val viewModel: ForgotPasswordViewModel): (String) -> Unit {
    override fun invoke(p1: String) {
        // Each edit clears any error, and Next is enabled only while the field is non-empty.
        viewModel.state.updateAndGet { it.copy(nricValue = p1, error = "", isError = false, nextBtnEnabled = p1.isNotEmpty() ) }
    }
}
