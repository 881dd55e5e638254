package app.travel.repurchase

class HideDialogAction(
    private val content: TravelRepurchaseState.Content
) : Function0<Unit> {
    override operator fun invoke() {
        // Forwards false to the onBottomSheetHidden delegate; nothing else changes.
        content.delegates.onBottomSheetHidden.invoke(false)
    }
}
