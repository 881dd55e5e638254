package app.endorsement

import co.obsatix.domain.models.customer.policy.Element
import co.obsatix.domain.models.customer.policy.PolicySubmitDocument

/**
 * The endorsement form's user actions as the fragment reads them. The form's controller sends
 * them as [EndorsementEvent]s, whose cases implement these.
 */
interface EndorsementAction {
    interface OptionSelected : EndorsementAction {
        val fieldName: String
        val label: String
    }

    interface ValueChanged : EndorsementAction {
        val element: Element
        val text: String?
    }

    interface PickFile : EndorsementAction {
        val element: Element
    }

    interface PreviewFile : EndorsementAction {
        val document: PolicySubmitDocument
    }

    interface AgreementChecked : EndorsementAction {
        val checked: Boolean
    }
}
