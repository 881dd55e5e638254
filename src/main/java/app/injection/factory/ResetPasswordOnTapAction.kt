/*
 * Sends a custom analytics event, then opens the forgot-password screen. It passes the mobile
 * number, read from the compose state at tap time, under the "extra-phone-no" key.
 */
package app.injection.factory

import app.forgotpassword.ForgotPasswordV2Fragment
import com.microsoft.clarity.Clarity

class ResetPasswordOnTapAction(
    private val host: LoginWithNricFragment,
    private val phoneState: androidx.compose.runtime.State<LoginNriState>
) : () -> kotlin.Unit {

    override fun invoke() {
        Clarity.sendCustomEvent("Reset password on tap")
        host.navigator.navigate(
            ForgotPasswordV2Fragment::class.java,
            android.os.Bundle().apply { putString("extra-phone-no", phoneState.value.mobileNo) }
        )
    }
}
