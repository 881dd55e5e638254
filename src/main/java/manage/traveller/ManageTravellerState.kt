package manage.traveller

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import co.obsatix.domain.models.product.travel.Traveller
import com.belrelin.codigo.feature.products.travel.purchase.BottomSheetType

data class ManageTravellerState(
    val data: Data = Data.EMPTY,
    val delegates: Delegate = Delegate())
    {
        data class Data(
            val uiState : StateFlow<UiState>
        ) {
            companion object {
                /**
                 * Starts from UiState.INITIAL: not loading, not editing, no travellers, no toast,
                 * sheet hidden.
                 */
                val EMPTY = Data(
                    MutableStateFlow(UiState.INITIAL)
                )
            }
        }
        /**
         * Every callback defaults to a no-op, so a state built without handlers, as in the
         * previews, draws but ignores input.
         */
        data class Delegate(
            val onClose: () -> Unit = {},
            val onDeleteTraveller: (Traveller) -> Unit = { _ -> },
            val onClickExploreProduct : () -> Unit = {},
            val hideShowBottomSheet: (Boolean) -> Unit = {},
            val onChangedFullName: (String) -> Unit = {},
            val onChangedNric: (String) -> Unit = {},
            val onClickAddTraveller: () -> Unit = {},
            /** A tapped error message of the editor sheet. */
            val onError: (String) -> Unit = {},
            /** The title bar's delete action: turns the list's delete mode on or off. */
            val onClickEdit: () -> Unit = {},
        )
        /**
         * isFormValid is computed once per instance; copy builds a new instance, so it follows
         * newTraveller. A null or an empty error both count as valid.
         */
        data class UiState(
            val isLoading: Boolean = false,
            val isEditing: Boolean = false,
            val newTraveller: Traveller = Traveller(),
            val travellers: List<Traveller> = emptyList(),
            val showBottomSheet: Boolean = false,
            val bottomSheetType: BottomSheetType = BottomSheetType.ADDTRAVELLER,
            val toastMessage: String = ""
        ) {
            init {
                // Evaluated on construction; the result is not kept.
                val isEditing = travellers.any { it.isChecked } && this.isEditing
            }

            /**
             *  Checks if the form is in a valid state.
             *  @return [Boolean] that is true when a valid form.
             */
            val isFormValid: Boolean = newTraveller.nric.isNotEmpty() &&
                            newTraveller.fullName.isNotEmpty() && newTraveller.nricError.isNullOrEmpty() && newTraveller.fullNameError.isNullOrEmpty()

            companion object {
                val INITIAL = UiState()
            }
        }
    }
