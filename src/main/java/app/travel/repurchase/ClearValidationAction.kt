package app.travel.repurchase

import kotlinx.coroutines.flow.update

/**
 * Handler for rider validation clear callback.
 */
private class ClearValidationAction(private val fragment: TravelRepurchaseFragment) : () -> Unit {
    override fun invoke() {
        // Only riders is cleared; other factors state fields keep their values.
        fragment.viewModel.factorsStateMutable.update { ps -> ps.copy(riders = emptyList()) }
    }
}
