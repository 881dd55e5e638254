/*
 * Holds the state and callbacks for a card-entry screen: form state for adding a new card, and the
 * saved cards to choose from. Data exposes both as read-only StateFlows that the screen observes,
 * while whoever holds the mutable flows pushes new snapshots. Delegate carries the user-action
 * handlers, so the UI reports input without owning any logic.
 */
package app.cardentry

import app.cards.ManageCardState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

data class PaymentMethodState(

    val data: Data = Data.DEFAULT,
    val delegates: Delegate = Delegate(),
) {

    /**
     * An immutable snapshot of the new-card form; each edit produces a new instance through
     * copy().
     */
    data class AddNewCardUiState(
        val isLoading: Boolean = false,
        val cardNumber: String = "",
        val cardHolderName: String = "",
        val expiry: String = "",
        val ccv: String = "",
        val cardIcon: Int? = null,
        val cardNumberError: String? = null,
        val cardHolderNameError: String? = null,
        val ccvError: String? = null,
        val expiryError: String? = null,
        val shouldShowSavedCard: Boolean = false,
        val isSavedForFuture: Boolean = false,
        val isError: Boolean = false,

        ) {
        /**
         * Computed once per instance, and copy() recomputes it. An empty error string counts as no
         * error, so ccvError = "" still passes.
         */
        val isValid = cardHolderName.isNotEmpty() &&
                expiry.isNotEmpty() &&
                ccv.isNotEmpty() &&
                cardNumber.isNotEmpty() &&
                (cardNumberError.isNullOrEmpty()) &&
                (ccvError.isNullOrEmpty()) &&
                (expiryError.isNullOrEmpty())
    }

    /**
     * selectedCard falls back to the last card, and is null when there is no card.
     */
    data class ChooseCardUiState(
        val isLoading: Boolean = false,
        val cards: List<ManageCardState.UiCard> = emptyList(),
    ) {
        // The selected card, else the primary one, else the last card in the list.
        val selectedCard: ManageCardState.UiCard?
            get() = cards.firstOrNull { it.isSelected } ?: cards.firstOrNull { it.isPrimary } ?: cards.lastOrNull()
    }

    data class Data(
        val addNewCardUiState: StateFlow<AddNewCardUiState> = MutableStateFlow(AddNewCardUiState()),
        val chooseCardUiState: StateFlow<ChooseCardUiState> = MutableStateFlow(ChooseCardUiState()),
    ) {
        companion object {
            /**
             * Created once, so every Data.DEFAULT user shares these two flows, while Data() builds
             * fresh ones each time.
             */
            val DEFAULT = Data(
                addNewCardUiState = MutableStateFlow(AddNewCardUiState()),
                chooseCardUiState = MutableStateFlow(ChooseCardUiState()),
            )
        }
    }

    /**
     * Every handler defaults to a no-op, so a default state renders without any wiring.
     */
    data class  Delegate(
        val onCardHolderChange: (String) -> Unit = {},
        val onCardNumberChange: (String) -> Unit = {},
        val onCardExpiryChange: (String) -> Unit = {},
        val onCardCCVChange: (String) -> Unit = {},
        val savedCardForFuture: (Boolean) -> Unit = {},
        val addNewCard: () -> Unit = {},
        val onSelectCard: (ManageCardState.UiCard) -> Unit = {},
        val useCard: () -> Unit = {},
        val onClose: () -> Unit = {}
    )
}
