package app.travel.repurchase

class DismissRegionPickerAction(
    private val content: TravelRepurchaseState.Content
) : Function0<Unit> {
    override operator fun invoke() {
        // Only hides the picker; no region is applied, unlike TravellerRegionSelectedHandler.
        content.delegates.onRegionPickerVisible.invoke(false)
    }
}
