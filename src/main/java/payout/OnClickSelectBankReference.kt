/*
 * Opens the bank picker: in one atomic state update it sets the sheet type to BANKS, shows the
 * sheet and stores the banks to choose from.
 */
package payout

import co.obsatix.domain.models.customer.policy.Bank
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import kotlinx.coroutines.flow.updateAndGet

class OnClickSelectBankReference(
    private val viewModel: LifeChangePaymentViewModel
) : (List<Bank>) -> Unit {
    override fun invoke(bankOptions: List<Bank>) {
        viewModel.uiStateFlow.updateAndGet { uiState ->
            uiState.copy(
                bottomSheetType = BottomSheetType.BANKS,
                showBottomSheet = true,
                bankOptions = bankOptions
            )
        }
    }
}
