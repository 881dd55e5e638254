/*
 * Opens a new WalletFragment through the fragment's navigator, with no arguments.
 */
package app.bravoza.state

import wallet.screen.WalletFragment

class OpenCardSettingsAction(
    private val fragment: CardDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigator.openFragment(WalletFragment(), null)
    }
}
