/*
 * Deletes one saved card by token through the view model's repository, as a suspend call.
 */
package app.payment.cards

class DeleteCardFunction(private val viewModel: PaymentMethodViewModel, private val token: String) {
    suspend operator fun invoke() = viewModel.customerRepository.deleteSavedCard(token)


}
