/*
 * Navigates to SelectBankFragment by class. The link-account dialog uses this as its confirm
 * action.
 */
package app.bravoza.state

import app.bank.SelectBankFragment

class OpenLinkedAccountAction(
    private val fragment: CardDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigator.navigateTo(SelectBankFragment::class.java)
    }
}
