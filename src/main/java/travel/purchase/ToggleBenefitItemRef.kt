/*
 * Makes the benefit list in the view model state behave as an accordion: only the tapped entry can
 * change to open.
 */
package travel.purchase

import app.cyber.redeem.CyberRedeemUiState
import kotlinx.coroutines.flow.update

fun TravelProductPageViewModel.toggleBenefitItem(benefit: CyberRedeemUiState.Benefit) {
    state.update { currentData ->
        currentData.copy(
            benefits = state.value.benefits.map {
                // The match uses ==, so the passed benefit must equal the entry including its
                // current flag; for example, with A open and B closed, tapping B gives A closed
                // and B open, and tapping B again closes both.
                if (it == benefit) {
                    it.copy(isShownDetail = !it.isShownDetail)
                } else {
                    it.copy(isShownDetail = false)
                }
            }
        )
    }
}
