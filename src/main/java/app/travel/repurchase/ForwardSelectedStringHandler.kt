/*
 * Passes each selected string, unchanged, to the content's onStringSelected delegate.
 */
package app.travel.repurchase

class ForwardSelectedStringHandler(
    private val content: TravelRepurchaseState.Content
) : Function1<String, Unit> {
    override operator fun invoke(value: String) {
        content.delegates.onStringSelected.invoke(value)
    }
}
