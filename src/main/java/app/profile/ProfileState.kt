/*
 * Bundles what the profile screen reads and calls. Data carries a read-only flow of UiState, and
 * Delegate carries one callback per tap or toggle. Every callback defaults to a no-op, so
 * ProfileState() can be built with no arguments.
 */
package app.profile

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class ProfileState(
    val data: Data = Data.DEFAULT,
    val delegates: Delegate = Delegate()
) {
    data class Data(
        val uiState: StateFlow<UiState>,

        ) {
        companion object {
            /**
             * Created once in the companion, so every ProfileState built with defaults shares this
             * one flow, which starts at UiState.DEFAULT.
             */
            val DEFAULT = Data(
                uiState = MutableStateFlow(UiState.DEFAULT),
            )
        }
    }

    data class Delegate(
        val onClose: () -> Unit = {},
        val onClickMyReferrals: () -> Unit = {},
        val onClickEditProfile: () -> Unit = {},
        val onClickChangePassword: () -> Unit = {},
        val onClickManageCard: () -> Unit = {},
        val onClickMangeTravellers: () -> Unit = {},
        val onClickClinicVisitHistory: () -> Unit = {},
        val onToggleFaceId: (Boolean) -> Unit = {},
        val onToggleNoti: (Boolean) -> Unit = {},
        val onClickLogout: () -> Unit = {},
        val onClickVersionName: () -> Unit = {}
    )

    data class UiState(
        val isLoading: Boolean = false,
        val title: String = "",
        val profileUrl: String = "R",
        val availableBiometric: Boolean = false,
        val enabledBiometric: Boolean = false,
        val enabledNotification: Boolean = false
    ) {
        companion object {
            /**
             * Overrides the constructor defaults: title becomes "Hi!" and profileUrl becomes empty
             * instead of "R".
             */
            val DEFAULT = UiState(
                title = "Hi!",
                profileUrl = ""
            )
        }
    }
}
