package app.travel.repurchase

/**
 * Starts the entry of a traveller typed in by hand: the soft keyboard that the add-traveller form
 * opened is put away before the sheet closes and the traveller is checked and added.
 */
object TravelProductEntry {
    fun start(screen: TravelRepurchaseFragment) {
        screen.hideKeyboard()
    }
}
