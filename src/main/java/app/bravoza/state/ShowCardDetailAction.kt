/*
 * Logs the click, then shows a CardLockBottomSheet. The sheet's two actions open the transfer
 * history and the card settings from the same fragment.
 */
package app.bravoza.state

import app.card.detail.CardLockBottomSheet
import logging.AppLogger

class ShowCardDetailAction(
    private val receiver: CardDetailFragment
) : () -> Unit {
    override fun invoke() {
            AppLogger.log("Clicking see card detail")
            // The sheet is shown in the child fragment manager and tagged with its class name.
            CardLockBottomSheet(
                openTransferHistory = OpenTransferHistoryAction(receiver),
                openCardSettings = OpenCardSettingsAction(receiver)
            ).show(
                receiver.childFragmentManager,
                CardLockBottomSheet::class.java.name
            )
    }
}
