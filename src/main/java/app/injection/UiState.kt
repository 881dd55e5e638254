/*
 * The results the picker view model emits: a confirmed month and year, or an error.
 */
package app.injection

import com.belrelin.codigo.models.FwdError

sealed class UiState {
    data class Confirm(val month: String, val year: String) : UiState()
    data class Error(val error: FwdError) : UiState()
}
