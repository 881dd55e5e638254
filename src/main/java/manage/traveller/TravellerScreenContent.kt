/*
 * Builds the saved-traveller management screen by connecting ManageSavedTravellerScreen's
 * delegates to the fragment's view model and navigator. Each composition reads the view model from
 * the fragment and wraps its state in ManageTravellerState. Every UI event becomes a direct
 * view-model call, a navigation step, or a coroutine launched in viewModelScope. Those coroutines
 * are tied to the view model's lifetime rather than to the composition, so started work continues
 * after the screen leaves.
 */
package manage.traveller

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.extensions.ViewVisibility
import android.view.View
import navigation.NavigationHelper
import passenger.PassengerDetailsFragment

internal class TravellerScreenContent(
    val fragment: ManageSavedTravellersFragment
) {
    @Composable
    operator fun invoke() {

        val viewModel = fragment.viewModelInstance
        // The state and every delegate lambda are rebuilt on each recomposition. The edit toggle
        // uses update, so reading and flipping isEditing happen as one atomic step on uiState.
        ManageSavedTravellerScreen(
            state = ManageTravellerState(
                data = ManageTravellerState.Data(
                    uiState = viewModel.state
                ),
                delegates = ManageTravellerState.Delegate(
                    onClose = {
                        fragment.navigator.navigateBack(null)
                    },
                    onDeleteTraveller = { traveller ->
                        viewModel.viewModelScope.launch {
                            // A new coroutine starts on each tap, so repeated taps run separate
                            // deletions at the same time.
                            ActivatePolicyCoroutine(viewModel, traveller)
                        }
                    },
                    onClickExploreProduct = {
                        NavigationHelper.navigate(fragment.navigator, PassengerDetailsFragment::class.java)
                    },
                    hideShowBottomSheet = {
                        viewModel.setDeleteDialogVisible(it)
                    },
                    onChangedFullName = {
                        viewModel.onChangeFullNameNewTravellers(it)
                    },
                    onChangedNric = {
                        viewModel.onChangeNricNewTravellers(it)
                    },
                    onClickEdit = {
                        viewModel.uiState.update { it.copy(isEditing = !it.isEditing) }
                    },
                    onClickAddTraveller = {
                        fragment.requireActivity().apply {
                            // The keyboard is hidden before the add starts. If nothing has focus,
                            // a new unattached View is passed so the call still gets a non-null
                            // view.
                            ViewVisibility.hideKeyboard(
                                this,
                                currentFocus ?: View(this)
                            )
                            viewModel.viewModelScope.launch {
                                // This reads fragment.viewModelInstance again instead of using the
                                // viewModel captured above.
                                AddNewTravellerCoroutine(fragment.viewModelInstance)
                            }
                        }
                    }
                )
            )
        )
    }
}
