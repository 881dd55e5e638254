/*
 * Passes each typed string, unchanged, to the content's onStringInput delegate.
 */
package app.travel.repurchase

class ForwardInputStringHandler(
    private val content: TravelRepurchaseState.Content
) : Function1<String, Unit> {
    override operator fun invoke(value: String) {
        content.delegates.onStringInput.invoke(value)
    }
}
