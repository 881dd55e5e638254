/*
 * Opens a new TransactionHistoryFragment with no arguments. It is wired to the screen's
 * view-history event.
 */
package app.bravoza.state

import app.transaction.ui.TransactionHistoryFragment

class OpenTransferAction(
    private val fragment: CardDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigator.openFragment(TransactionHistoryFragment(), null)
    }
}
