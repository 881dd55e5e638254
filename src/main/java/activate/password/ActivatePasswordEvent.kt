/*
 * Outcomes of password activation: success carrying an OTP token, a mapped error, or an input
 * field to reveal.
 */
package activate.password

import com.belrelin.codigo.models.FwdError
import com.belrelin.codigo.models.auth.OtpToken

sealed class ActivatePasswordEvent {
  data class Success(val token: OtpToken) : ActivatePasswordEvent()
  data class Error(val error: FwdError) : ActivatePasswordEvent()
  data class ErrorInputField(val fieldName: String) : ActivatePasswordEvent()
}
