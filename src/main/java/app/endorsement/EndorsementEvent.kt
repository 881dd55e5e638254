/*
 * Input events from the endorsement form. Every variant except Button also implements an
 * EndorsementAction subtype by overriding its properties, so it can be handled as either type. For
 * example, UploadFile is the PickFile that AddFileCallback reads, and FileClicked is the
 * PreviewFile that RemoveFileCallback reads.
 */
package app.endorsement

import co.obsatix.domain.models.customer.policy.Element
import co.obsatix.domain.models.customer.policy.PolicySubmitDocument

sealed class EndorsementEvent {
    data class TextChanged(override val element: Element, override val text: String?) : EndorsementEvent(), EndorsementAction.ValueChanged
    data class AgreementCheck(override val checked: Boolean) : EndorsementEvent(), EndorsementAction.AgreementChecked
    data class Select(override val fieldName: String, override val label: String) : EndorsementEvent(), EndorsementAction.OptionSelected
    data class UploadFile(override val element: Element) : EndorsementEvent(), EndorsementAction.PickFile
    data class FileClicked(override val document: PolicySubmitDocument) : EndorsementEvent(), EndorsementAction.PreviewFile
    data class Button(val element: Element) : EndorsementEvent()
}
