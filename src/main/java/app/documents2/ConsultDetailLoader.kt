/*
 * Fetches one consultation detail through the view model's repository and writes the result into
 * that view model's state.
 */
package app.documents2

class ConsultDetailLoader(
    private val viewModel: DocumentsViewModel,
    private val consultId: String,
    private val detailId: String
) {

    /**
     * Before the request sendingEmail is true and loadingState false. A failure clears both and
     * sends an Error event, while success clears sendingEmail, sets loadingState true and stores
     * the detail.
     */
    suspend fun load() {
        viewModel.sendingEmail.value = true
        viewModel.loadingState.value = false

        viewModel.consultRepository
            .getConsultationDetail(consultId, detailId)
            .fold(
                { error ->
                    viewModel.sendingEmail.value = false
                    viewModel.loadingState.value = false
                    viewModel.sendEvent(
                        DocumentEvent.Error(
                            viewModel.errorHelper.toFwdError(error)
                        )
                    )
                },
                { detail ->
                    viewModel.sendingEmail.value = false
                    viewModel.loadingState.value = true
                    viewModel.consultDetail.value = detail
                }
            )
    }
}
