/*
 * Signals the plan-selection fragment handles in onEvent: recompute the premium, show an error, or
 * continue to sale.
 */
package app.travel.selectplan

import com.belrelin.codigo.models.FwdError

sealed class SelectPlanEvent {
    object RetryEvent : SelectPlanEvent()
    data class ErrorEvent(val error: FwdError) : SelectPlanEvent() {
        override fun toString(): String = "Error(error=$error)"
    }
    object ContinueEvent : SelectPlanEvent()
}
