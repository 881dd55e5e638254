package payout

import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType
import kotlinx.coroutines.flow.update

/**
 * Next on the payout form: opens the acknowledgement sheet, whose confirm runs ConfirmAndPayJob
 * (that job closes the sheet before it submits).
 */
internal suspend fun onClickNextJob(viewModel: LifeChangePaymentViewModel) {
    viewModel.uiStateFlow.update {
        it.copy(showBottomSheet = true, bottomSheetType = BottomSheetType.ACKNOWLEDGE)
    }
}
