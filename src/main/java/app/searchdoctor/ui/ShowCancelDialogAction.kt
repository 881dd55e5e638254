/*
 * Callback that runs after endVideoCall for the expired navigation event. It shows a
 * join-call-expired dialog whose continue button runs ShowNavigationAction and whose not-now
 * button runs ReloadBundleAction, both bound to the same fragment.
 */
package app.searchdoctor.ui

import com.belrelin.codigo.R

class ShowCancelDialogAction(private val fragment: SearchDoctorFragment) : () -> Unit {

    override fun invoke() {
        fragment.showDialog(
            title = fragment.getString(R.string.label_join_call_expired),
            message = fragment.getString(R.string.video_call_queue_expired_message),
            positiveButton = Pair(fragment.getString(R.string.continue_text), ShowNavigationAction(fragment)),
            negativeButton = Pair(fragment.getString(R.string.future_date_not_now), ReloadBundleAction(fragment)))
            .show(fragment.childFragmentManager, null)
    }
}
