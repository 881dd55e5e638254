/*
 * No-op callback passed to ensureNotificationsEnabled when the search view is created.
 */
package app.searchdoctor.ui

object EmptyDialogAction: () -> Unit {

    override fun invoke() {
        // no action
    }
}
