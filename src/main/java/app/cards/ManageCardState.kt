/*
 * Holds the state for a screen that manages saved payment cards. ManageCardState pairs Data, whose
 * StateFlow carries a ManageCardUiState (loading flag, card list, selected card, toast text), with
 * Delegate, a set of callbacks that default to no-ops. Saved cards become UiCard values through
 * fromSavedCard. List diffing matches cards by token and compares their content by full equality.
 */
package app.cards

import co.obsatix.domain.models.DomainModel
import co.obsatix.domain.models.payment.result.SavedCard
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import util.CardNumberMasker
import com.belrelin.codigo.R

data class ManageCardState(
    val data: Data = Data.empty,
    val delegates: Delegate = Delegate()
) {
    data class Data(val uiState: StateFlow<ManageCardUiState>) {
        companion object {
            /**
             * A single companion instance serves as the default, so every ManageCardState built
             * with defaults shares this one flow.
             */
            val empty = Data(
                uiState = MutableStateFlow(ManageCardUiState.empty)
            )
        }
    }

    data class Delegate(
        val onClose: () -> Unit = {},
        val onSetPrimaryCard: (UiCard, Boolean) -> Unit = { _, _ -> },
        val addNewCard: () -> Unit = {},
        val onClickCard: (UiCard) -> Unit = { _ -> },
        val onDeleteCard: (UiCard) -> Unit = { _ -> },
        val onClickExploreProduct: () -> Unit = {}
    )

    data class ManageCardUiState(
        val isLoading: Boolean = false,
        val cards: List<UiCard>,
        val selectedCard: UiCard = UiCard(),
        val toastMessage: String = ""
    ) {
        companion object {
            val empty = ManageCardUiState(
                isLoading = false,
                cards = emptyList()
            )
        }
    }

    data class UiCard(
        val holderName: String = "",
        val cardNumber: String = "",
        val expiry: String = "",
        val ccv: String = "",
        val isPrimary: Boolean = false,
        // Unless given, a card starts out selected when it is the primary one.
        val isSelected: Boolean = isPrimary,
        val savedForFuture: Boolean = false,
        val token: String = "",
        val cardBank: String = "",
        val cardIcon: Int = -1,
        val cardIssuedBankIcon: String = "",
        val cardType: String = "",
        val maskCardNo: String = "",
        val gatewayCode: String = ""
    ) : DomainModel<UiCard>, Serializable {

        override fun areContentsTheSame(item: UiCard): Boolean {
            // Data-class equality compares every constructor field, so any changed field counts as
            // changed content.
            return this == item
        }

        override fun areItemsTheSame(item: UiCard): Boolean {
            // Only the token identifies a card, so two cards with empty tokens count as the same
            // item.
            return token == item.token
        }

        companion object UiCardFactory {
            fun fromSavedCard(card: SavedCard): UiCard {
                val isPrimary = card.isDefault
                val maskCardNo = CardNumberMasker.mask(card.cardNo)
                val token = card.cardId
                // The two parts are joined with a slash and no padding is added, so month 7 and
                // year 27 give "7/27".
                val expiry = "${card.expiryMonth}/${card.expiryYear}"
                // Upper-casing first makes the match ignore case, so "visa" maps to ic_visa, and
                // any other type, including an empty one, gets ic_card.
                val cardIcon = when (card.cardType.uppercase()) {
                    "VISA" -> R.drawable.ic_visa
                    "MASTERCARD" -> R.drawable.ic_master_card
                    else -> R.drawable.ic_card
                }
                // isSelected is passed as false, which overrides the default that would select a
                // primary card. The holder name and the full card number keep their empty
                // defaults, so only the masked number is kept.
                return UiCard(
                    expiry = expiry,
                    token = token,
                    isPrimary = isPrimary,
                    isSelected = false,
                    maskCardNo = maskCardNo,
                    cardIcon = cardIcon
                )
            }
        }
    }
}
