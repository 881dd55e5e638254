/*
 * Events the detail view model sends to its fragment; only errors exist.
 */
package app.oversea.visitdetail

import com.belrelin.codigo.models.FwdError

sealed class DetailEvent {
    data class Error(val error: FwdError) : DetailEvent()
}
