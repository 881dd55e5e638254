package app.onboarding.otp

import com.belrelin.codigo.models.FwdError

/**
 * Error, OtpVerifiedError and OtpSoftLock each carry a FwdError; Idle and Reset carry no data.
 */
sealed class OtpState {
    object Idle : OtpState()
    object Reset : OtpState()
    data class Error(val error: FwdError) : OtpState()
    data class OtpVerifiedError(val error: FwdError) :
        OtpState()
    data class OtpSoftLock(val error: FwdError) : OtpState()
    data class OtpVerified(val hasSetupBiometric: Boolean) : OtpState()
    data class NewOtpReceived(val prefix: String) : OtpState()
}
