package app.travel.savedtravellers

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import co.obsatix.domain.models.product.travel.Traveller

/**
 * With all defaults the state has an empty UI state and no-op callbacks, so it can exist before
 * data or handlers are supplied.
 */
data class SavedTravellersState(
    val data: SavedTravellersData = SavedTravellersData.Empty,
    val delegates: SavedTravellersDelegates = SavedTravellersDelegates(),
) {

    data class SavedTravellersData(
        val uiState: StateFlow<SavedTravellersUiState> = MutableStateFlow(
            SavedTravellersUiState()
        )
    ) {
        companion object {

            /**
             * A default [SavedTravellersData] with an empty UI state.
             */
            val Empty: SavedTravellersData = SavedTravellersData(
                uiState = MutableStateFlow(
                    SavedTravellersUiState()
                )
            )
        }
    }

    /**
     * Encapsulates the callbacks of the saved travellers screen.
     *
     * Each property defaults to a no-op implementation.
     */
    data class SavedTravellersDelegates(
        val onSelectTraveller: (Traveller) -> Unit = DefaultOnSelectTraveller,
        val onClickNext: () -> Unit = DefaultOnClickNext,
        val onClose: () -> Unit = DefaultOnClose
    ) {

        /** Default no-op for traveller selection. */
        private object DefaultOnSelectTraveller: (Traveller) -> Unit {
            /**
             * As singleton objects, these defaults let two default SavedTravellersDelegates
             * compare equal, and calling them does nothing.
             */
            override fun invoke(traveller: Traveller) {
            }
        }

        /** Default no-op for the “next” navigation action. */
        private object DefaultOnClickNext: () -> Unit {
            override fun invoke() {}
        }

        /** Default no-op for the “close” action. */
        private object DefaultOnClose: () -> Unit {
            override fun invoke() {}
        }
    }

    /**
     * Represents the complete UI state for the saved travellers screen.
     *
     * @property isLoading Indicates whether data is being fetched.
     * @property travellers The list of travellers.
     * @property isError Indicates if the last operation resulted in an error.
     * @property maxNoOfTraveller The maximum number of travellers.
     * @property filledNoOfTraveller The number of travellers already filled in.
     */
    data class SavedTravellersUiState(
        val isLoading: Boolean = false,
        val travellers: List<Traveller> = emptyList(),
        val isError: Boolean = false,
        val maxNoOfTraveller: Int = 0,
        val filledNoOfTraveller: Int = 0
    ) {

        /** Returns how many more travellers can be filled in. */
        fun remainingNoOfTraveller(): Int {
            // Not clamped: with maxNoOfTraveller 2 and filledNoOfTraveller 3 this returns -1; with
            // both defaults it returns 0.
            return maxNoOfTraveller - filledNoOfTraveller
        }

        /** Counts the saved travellers that are currently checked. */
        fun countCheckedSavedTravellers(): Int {
            // A traveller counts only when both checked and saved; an empty list gives 0.
            return this.travellers.filter { traveller ->
                traveller.isChecked && traveller.isSavedTraveller
            }.count()
        }
    }
}
