/*
 * Outcomes the password flow reports to its fragment, handled in
 * ForgotPasswordV2Fragment.handleEvent.
 */
package forgotpassword

import com.belrelin.codigo.models.FwdError
import com.belrelin.codigo.models.auth.OtpToken

sealed class ForgotPasswordEvent {
    data class ForgetPasswordSuccess(val hasSetupBiometric: Boolean) : ForgotPasswordEvent()
    data class SetUpPasswordSuccess(val token: OtpToken) : ForgotPasswordEvent()
    data class Error(val error: FwdError) : ForgotPasswordEvent()
}
