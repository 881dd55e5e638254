/*
 * Sealed result type for claims whose Error case wraps an FwdError.
 */
package app.manage.life

import com.belrelin.codigo.models.FwdError

sealed class ClaimResult {
  data class Error(val error: FwdError) : ClaimResult()
}
