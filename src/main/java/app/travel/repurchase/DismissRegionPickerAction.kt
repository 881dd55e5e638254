/*
 * Closes the region picker by passing false to the onClickRegion delegate.
 */
package app.travel.repurchase

class DismissRegionPickerAction(
    private val content: TravelRepurchaseState
) : Function0<Unit> {
    override operator fun invoke() {
        content.delegates.onClickRegion.invoke(false)
    }
}
