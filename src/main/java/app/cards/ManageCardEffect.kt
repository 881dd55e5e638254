/*
 * One-shot effects the view model sends to the screen. They are a clear signal, an error wrapping
 * FwdError, and three removal alerts that each carry the removed card.
 */
package app.cards

import app.cards.ManageCardState.UiCard
import com.belrelin.codigo.models.FwdError

sealed class ManageCardEffect {
    object ClearEffect : ManageCardEffect()
    data class Error(val error: FwdError) : ManageCardEffect()
    data class DefaultCardRemovedAlert(val card: UiCard) : ManageCardEffect()
    data class FinalCardRemovedAlert(val card: UiCard) : ManageCardEffect()
    data class NormalCardRemovedAlert(val card: UiCard) : ManageCardEffect()
}
