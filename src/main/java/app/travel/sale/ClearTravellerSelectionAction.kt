/*
 * Calling it passes false to showSavedTravellerSheet on the host fragment's view model.
 */
package app.travel.sale

/** Hides the saved-traveller sheet. */
class ClearTravellerSelectionAction(val fragment: ProductSaleHostFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireViewModel().showSavedTravellerSheet(false)
    }
}
