package app.claim.validation

import co.obsatix.domain.models.claim.record.ClaimStepRecord
import co.obsatix.domain.models.claim.structure.Structure

/**
 * Class for determining if a payment step is valid.
 *
 * @property fieldsChecker The [StepCompletenessChecker] to use for determining if fields are valid.
 */
class PaymentStepChecker(
    val fieldsChecker: StepCompletenessChecker
) {
    /**
     * Determines if a payment step is valid.
     *
     * @param structure The structure of the payment step.
     * @param step The [ClaimStepRecord] to check.
     * @return True if the payment step is valid, false otherwise.
     */
    fun isPaymentComplete(structure: Structure.Payment, step: ClaimStepRecord): Boolean {
        val fieldsAreComplete = fieldsChecker.isStructureComplete(structure, step)
        if (fieldsAreComplete) {
            val selectedPaymentMethod = step.paymentStep.selectedPaymentMethod
            val methodRequiresDeclaration = selectedPaymentMethod?.paymentDeclaration != null
            // A declaration only matters once the fields are complete. From then on, its
            // acceptance alone decides the result.
            if (methodRequiresDeclaration) {
                return step.paymentStep.declarationAccepted
            }
        }
        // Without a declaration on the selected method, the field check stands.
        return fieldsAreComplete
    }
}
