/*
 * Handles the card-activated event from the screen. It first hides the card status. A card in
 * Pending state is then set to Activated and an alert is shown.
 */
package app.bravoza.state

import com.belrelin.codigo.feature.bravoza.myfwdcard.BravoZaStatus
import com.belrelin.codigo.ui.common.FWDAlert
import kotlinx.coroutines.flow.update
import com.belrelin.codigo.R

class OnCardActivatedAction(
    private val fragment: CardDetailFragment
) : () -> Unit {
    override fun invoke() {
            fragment.viewModel.state.update { it.copy(showCardStatus = false) }
            // Only Pending moves to Activated and shows the card_activated_message alert. Any
            // other status only clears the loading flag.
            if (fragment.viewModel.stateFlow.value.cardStatus == BravoZaStatus.Pending) {
                fragment.viewModel.setCardStatus(BravoZaStatus.Activated)
                val message = fragment.getString(R.string.card_activated_message)
                fragment.viewModel.showAlert(FWDAlert(message))
            } else {
                fragment.viewModel.setLoading(false)
            }
    }
}
