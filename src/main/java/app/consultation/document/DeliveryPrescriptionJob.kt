/*
 * Runs the order: if the user typed an address that differs from the stored patient's, it saves
 * the patient first and purchases as the follow-up; otherwise it purchases directly. The loading
 * flag is set before both paths and cleared after they return.
 */
package app.consultation.document

class DeliveryPrescriptionJob(
    private val viewModel: ConsultationDocumentViewModel,
    private val patientId: String,
    private val consultId: String
) {

    suspend fun run() {
        viewModel.isLoading.value = true
        val patient = viewModel.patient.value
        val address = patient?.address
        // A newly entered address is saved on the patient before the purchase
        if (patient != null && (
                        viewModel.street1.isNotBlank() && viewModel.street1 != address?.street1 ||
                                viewModel.postalCode.isNotBlank() && viewModel.postalCode != address?.postalCode ||
                                viewModel.street2.isNotBlank() && viewModel.street2 != address?.street2
                        )
        ) {
            // Here the purchase depends on updatePatient's success handler running this lambda.
            viewModel.updatePatient(patientId) {
                viewModel.purchasePrescription(patientId, consultId)
            }
        } else {
            viewModel.purchasePrescription(patientId, consultId)
        }
        viewModel.isLoading.value = false
    }

}
