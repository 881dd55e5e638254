/*
 * After a successful top-up, clears the history date in the view model state and shows a fixed
 * success alert.
 */
package app.bravoza.state

import com.belrelin.codigo.ui.common.FWDAlert
import kotlinx.coroutines.flow.update

class OnTopUpSuccessAction(
    private val fragment: CardDetailFragment
) : () -> Unit {
    override fun invoke() {
            fragment.viewModel.state.update { it.copy(historyDate = "") }
            fragment.viewModel.showAlert(FWDAlert("Your top up is successful!"))
    }
}
