/*
 * Defines the closed set of events that the visit history screen handles: three carry patient and
 * consult IDs for navigation, one wraps an error, and one carries a full visit record.
 */
package app.visithistory

import co.obsatix.domain.models.daltenix.ClinicVisitHistory
import com.belrelin.codigo.models.FwdError

sealed class VisitHistoryEvent {
    data class ClinicVisitDetails(val patientId: String, val consultId: String) : VisitHistoryEvent()
    data class OverseaDetails(val patientId: String, val consultId: String) : VisitHistoryEvent()
    data class BuyMedicine(val patientId: String, val consultId: String) : VisitHistoryEvent()
    data class Error(val error: FwdError) : VisitHistoryEvent()
    /**
     * Carries the whole record because it is used for visits whose IDs are blank.
     */
    data class VisitRecipe(val clinicVisitHistory: ClinicVisitHistory) : VisitHistoryEvent()
}
