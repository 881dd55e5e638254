/*
 * Turns notifications on in preference storage, then navigates up.
 */
package app.travel.sale

internal class EnablePreferenceAction(private val host: ProductSaleHostFragment) : () -> Unit {
    override fun invoke() {
        host.requireViewModel().preferenceStorage.setNotificationsEnabled(true)
        host.navigator.navigateUp()
    }
}
