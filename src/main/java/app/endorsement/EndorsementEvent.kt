package app.endorsement

import co.obsatix.domain.models.customer.policy.Element
import co.obsatix.domain.models.customer.policy.PolicySubmitDocument

/**
 * UI events from the endorsement form; most carry the form element or document that they concern.
 */
sealed class EndorsementEvent {
    data class TextChanged(val element: Element, val text: String?) : EndorsementEvent()
    data class AgreementCheck(val checked: Boolean) : EndorsementEvent()
    /**
     * Identifies the field by name and label instead of by an Element.
     */
    data class Select(val fieldName: String, val label: String) : EndorsementEvent()
    data class UploadFile(val element: Element) : EndorsementEvent()
    data class FileClicked(val document: PolicySubmitDocument) : EndorsementEvent()
    data class Button(val element: Element) : EndorsementEvent()
}
