package app.travel.selectplan

import app.cyber.redeem.CyberRedeemUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Groups what the bottom sheet reads (data) with the callbacks it fires (delegates).
 */
data class PromoCodeBottomSheetState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate()
)  {
    data class UiState(
        val isLoading: Boolean = false,
        val toastMessage: String? = null,
        val tempPromoCode: String = "",
        val promoCodeError: String? = null,
        val promoTimer: CyberRedeemUiState.Timer? = null,
        val promoCode: ProductSelectPlanState.PromoCode = ProductSelectPlanState.PromoCode(),
    ) {
        companion object {
            val EMPTY = UiState()
        }
    }

    data class Data(
        val uiState: StateFlow<UiState>
    ) {
        companion object {
            /**
             * One flow instance shared by every default Data. Because it is typed as StateFlow,
             * holders of EMPTY cannot change it.
             */
            val EMPTY = Data(
                uiState = MutableStateFlow(UiState.EMPTY)
            )
        }
    }

    /**
     * All callbacks default to no-ops, so a sheet can be built before any handler is wired.
     */
    data class Delegate(
        val onClose: () -> Unit = {},
        val onClickTAndC: () -> Unit = {},
        val onPromoCodeChange: (String) -> Unit = {},
        val onClickClearPromo: () -> Unit = {},
        val onApplyPromoCode: () -> Unit = {},
    )
}
