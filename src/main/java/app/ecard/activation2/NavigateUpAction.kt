/*
 * Asks the fragment's navigator to go back up one screen.
 */
package app.ecard.activation2

class NavigateUpAction(private val fragment: InsuredPersonListFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigator.navigateUp()
    }
}
