/*
 * Looks up the address for a postal code and copies it into the claim record's payment step. A
 * failed fetch emits an error event and stops. A successful fetch fills the payee address and unit
 * fields, recomputes the next button against the claim's payment structure, and writes the record
 * back to stepRecord.
 */
package app.claim.ui

import co.obsatix.domain.models.claim.record.updateText
import co.obsatix.domain.models.claim.structure.Structure
import co.obsatix.domain.models.customer.policy.Address
import com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel
import com.belrelin.codigo.feature.claim.standard.ClaimStructureEvent

class PostalCodeValidator(private val viewModel: ClaimStandardViewModel, private val postalCode: String) {
    suspend fun validatePostalCode() {
        // Both fold branches reset this flag first, so loading ends whichever way the fetch goes.
        viewModel.isLoading.value = true
        // Replaced by the looked-up address; a failed lookup returns before the payee fields are
        // written, so the typed address and unit stay.
        var address = Address("", "", "", "", "", "", "", "", "")
        viewModel.customerRepository.fetchAddress(postalCode)
            .fold({
                viewModel.isLoading.value = false
                viewModel.emit(ClaimStructureEvent.ErrorState(viewModel.errorHelper.toFwdError(it)))
                // Non-local return out of validatePostalCode, so the record below is never touched
                // on failure.
                return
            }, {
                viewModel.isLoading.value = false
                address = it
            })

        viewModel.stepRecord.value?.let {
            var workingRecord = it.copy(paymentStep = it.paymentStep.copy(
                fieldValueMap = it.paymentStep.fieldValueMap
                    .updateText("payeeAddress", address.address)
                    .updateText("payeeUnitNo", address.unitNumber)
                    .filterValues { it != null }.mapValues { it.value!! }
            ))
            // Only the first Payment structure counts; without one, workingRecord is dropped and
            // stepRecord keeps its old value.
            viewModel.claimStructure.value?.structures?.filterIsInstance<Structure.Payment>()
                ?.firstOrNull()?.let { paymentStructure ->
                    if (viewModel.stepRecord.value != null) {
                        // Completion is recomputed from the record that already holds the new
                        // address.
                        workingRecord = workingRecord.copy(paymentStep = workingRecord.paymentStep.copy(
                            nextButtonEnabled = viewModel.paymentActionsHandler.isPaymentComplete(
                                paymentStructure,
                                workingRecord
                            )
                        ))
                        viewModel.stepRecord.value = workingRecord
                    }
                }
        }
    }
}
