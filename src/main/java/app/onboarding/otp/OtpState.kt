package app.onboarding.otp

import com.belrelin.codigo.models.FwdError

/**
 * Error, OTPVerifiedError and OTPSoftLock each carry a FwdError; Idle and Reset carry no data.
 */
sealed class OtpState {
    object Idle : OtpState()
    object Reset : OtpState()
    data class Error(val error: FwdError) : OtpState()
    data class OTPVerifiedError(val error: FwdError) :
        OtpState()
    data class OTPSoftLock(val error: FwdError) : OtpState()
    data class OtpVerified(val hasSetupBiometric: Boolean) : OtpState()
    data class NewOtpReceived(val prefix: String) : OtpState()
}
