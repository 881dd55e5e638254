/*
 * No-op callback passed as the error dialog's OK button action.
 */
package app.searchdoctor.ui

object EmptyCallbackAction: () -> Unit {

    override fun invoke() {
        // no action
    }
}
