/*
 * No-op callback that endVideoCall runs for the dismiss navigation event.
 */
package app.searchdoctor.ui

object EmptyDismissAction: () -> Unit {

    override fun invoke() {
        // no action
    }
}
