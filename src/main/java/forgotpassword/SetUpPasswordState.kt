/*
 * Immutable screen state changed by copying; isMatchedPassword starts true so no mismatch shows at
 * first, and nextBtnEnabled starts false.
 */
package forgotpassword

import com.belrelin.codigo.models.auth.OtpToken

data class SetUpPasswordState(
    val loading: Boolean = false,
    val nric: String = "",
    val mobileNo: String = "",
    val otpToken: OtpToken? = null,
    val passwordValue: String = "",
    val confirmPassValue: String = "",
    val passError: String? = null,
    val confirmPassError: String? = null,
    val isMatchedPassword: Boolean = true,
    val nextBtnEnabled: Boolean = false
)
