/*
 * No-op callback that endVideoCall runs for the close navigation event.
 */
package app.searchdoctor.ui

object EmptyCancelAction: () -> Unit {

    override fun invoke() {
        // no action
    }
}
