/*
 * Forwards a picked date to updateArrivingDate; a null date makes the !! throw.
 */
package app.travel.repurchase

class UpdateArrivingDateReference(
    private val receiver: TravelRepurchaseViewModel
) : Function1<String?, Unit> {
    override operator fun invoke(date: String?) {
        receiver.updateArrivingDate(date!!)
    }
}
