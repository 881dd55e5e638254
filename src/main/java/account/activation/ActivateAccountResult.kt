/*
 * Outcome of account activation: an error, or the activated mobile number and NRIC.
 */
package account.activation

import com.belrelin.codigo.models.FwdError

sealed class ActivateAccountResult {
    data class ActivateAccountError(val error: FwdError) : ActivateAccountResult()
    data class ActivateAccountSuccess(
        val mobileNo: String,
        val nric: String,
    ) : ActivateAccountResult()
}
