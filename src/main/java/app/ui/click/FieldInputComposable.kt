package app.ui.click

/**
 * A dialog or sheet that DispatchingClickListener kind 0 closes: the click only dismisses it.
 */
interface FieldInputComposable {
    fun dismiss()
}
