package travel.purchase

import app.cyber.redeem.CyberRedeemUiState
import kotlinx.coroutines.flow.update

/**
 * Only the benefit equal to the argument flips its detail; every other benefit is collapsed.
 */
fun TravelProductPageViewModel.toggleBenefitItem(benefit: CyberRedeemUiState.Benefit) {
    _state.update { currentData ->
        currentData.copy(
            benefits = _state.value.benefits.map {
                if (it == benefit) {
                    it.copy(isShownDetail = !it.isShownDetail)
                } else {
                    it.copy(isShownDetail = false)
                }
            }
        )
    }
}
