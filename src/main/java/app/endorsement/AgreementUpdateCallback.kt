/*
 * Handles an agreement checkbox toggle. Unchecking adds the element's name to the shared set, and
 * checking never removes it.
 */
package app.endorsement

import co.obsatix.domain.models.customer.policy.Element
import kotlin.jvm.internal.Ref
import policy.submit.state.PolicySubmitStepRecord

class AgreementUpdateCallback(
    private val uncheckedNames: MutableSet<String>,
    private val element: Element,
    private val viewModel: EndorsementViewModel,
    private val stateRef: Ref.ObjectRef<PolicySubmitStepRecord?>
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        if (!isChecked) {
            uncheckedNames += element.name
        }

        // The visibility entry is set in place on the current state, which is then published
        // through stateRef; a missing state leaves stateRef null.
        stateRef.element = viewModel.formState.value?.also { state ->
            state.fieldsVisibilityMap[element.name] = isChecked
        }
    }
}
