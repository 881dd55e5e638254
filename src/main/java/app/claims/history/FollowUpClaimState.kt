/*
 * Groups what the claim-history sheet needs: Data holds a read-only UiState flow, Delegate holds
 * the close and history-click callbacks, and UiState is the snapshot that the flow carries.
 */
package app.claims.history

import co.obsatix.domain.models.claim.history.ClaimHistory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class FollowUpClaimState(
    val data: Data = Data.empty,
    val delegates: Delegate = Delegate(),
) {
    data class Data(
        val uiState: StateFlow<UiState>,
    ) {
        companion object {
            /**
             * Wraps its own MutableStateFlow, so the sheet can render the initial state without a
             * view model.
             */
            val empty = Data(
                uiState = MutableStateFlow(UiState.initial)
            )
        }
    }

    /**
     * The defaults do nothing, so callers only supply the callbacks they handle.
     */
    data class Delegate(
        val onClose: () -> Unit = { },
        val onClickedHistory: (ClaimHistory) -> Unit = {}
    )

    data class UiState(
        val isLoading: Boolean = false,
        val selectClaimNo: String = "",
        val selectedClaimHistory: ClaimHistory? = null,
        val claimHistory: List<ClaimHistory> = emptyList(),
    ) {
        companion object {
            val initial = UiState(isLoading = false)
        }
    }
}
