/*
 * Fetches master data and, on success, copies the home page header title and background into the
 * view model's UI state. On failure the state is left unchanged and nothing is emitted.
 */
package app.mypolicy.viewmodel

import kotlinx.coroutines.flow.update

/**
 * Loads master data for [MyPolicyViewModel].
 * Uses [IgnoreErrorHandler] — failures are silently swallowed.
 */
internal class MasterDataLoader(private val viewModel: MyPolicyViewModel) {

    suspend fun load() {
        viewModel.contentRepository.getMasterData().fold(
            fnL = IgnoreErrorHandler,
            fnR = { data ->
                viewModel._uiState.update { state ->
                    state.copy(
                        data = state.data.copy(
                            title = data.homePageHeaderTitle,
                            contentImgURL = data.homePageHeaderBackground
                        )
                    )
                }
            }
        )
    }
}
