/*
 * Defines the events the visit-detail screen gets from its view model: an error, an e-mail success
 * message, or a Show naming a target, with one shared Show value per button.
 */
package visitdetail

import co.obsatix.domain.models.FwdMessage
import com.belrelin.codigo.models.FwdError

sealed class VisitDetailEvent {
    data class Error(val error: FwdError) : VisitDetailEvent()
    data class EmailDocumentSuccess(val msg: FwdMessage) : VisitDetailEvent()
    /** A button's request, sent by the screen through its view model. */
    data class Show(val target: String) : VisitDetailEvent()
}

val SHOW_EMAIL_MEDICAL_DOC_EVENT = VisitDetailEvent.Show("email_medical_doc")
val SHOW_RATING_EVENT = VisitDetailEvent.Show("rating")
val SHOW_CONTACT_CLINIC_EVENT = VisitDetailEvent.Show("contact_clinic")
