package app.claim.ui

import co.obsatix.domain.models.claim.record.updateText
import co.obsatix.domain.models.claim.structure.Structure
import co.obsatix.domain.models.customer.policy.Address
import com.belrelin.codigo.feature.claim.standard.ClaimStandardViewModel

class PostalCodeValidator(private val viewModel: ClaimStandardViewModel, private val postalCode: String) {
    suspend fun validatePostalCode() {
        viewModel.isLoading.value = true
        // Stays as built here if the lookup fails, so the payee fields are then overwritten with
        // this blank Address's values.
        var address = Address("", "", "", "", "", "", "", "", "")
        viewModel.customerRepository.fetchAddress(postalCode)
            .fold({
                // Loading is cleared on both branches, so the spinner never outlives the lookup.
                viewModel.isLoading.value = false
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
            // stepRecord is only written inside this block, so without a Payment structure the
            // address changes are not stored.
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
