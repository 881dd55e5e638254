package app.travel.repurchase

class HideDialogAction(
    private val content: TravelRepurchaseState
) : Function0<Unit> {
    override operator fun invoke() {
        // Forwards false to the hideShowBottomSheet delegate; nothing else changes.
        content.delegates.hideShowBottomSheet.invoke(false)
    }
}
