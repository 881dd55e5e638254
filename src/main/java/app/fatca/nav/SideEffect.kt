package app.fatca.nav

/**
 * One-off effects of the product sale flow, each carried to the screen as a message.
 */
sealed class SideEffect(val message: String) {
    object SubmitSuccess : SideEffect("submitSuccess")
}
