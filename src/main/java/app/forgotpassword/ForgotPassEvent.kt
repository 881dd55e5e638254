/*
 * Events the forgot-password screen handles: a successful reset carrying an OTP token, the phone
 * number and the nric, or an error.
 */
package app.forgotpassword

import com.belrelin.codigo.models.FwdError
import com.belrelin.codigo.models.auth.OtpToken

sealed class ForgotPassEvent {
    data class SuccessResetPassword(val otpToken: OtpToken, val phoneNo: String, val nric: String) :
        ForgotPassEvent()

    data class Error(val error: FwdError) : ForgotPassEvent()
}
