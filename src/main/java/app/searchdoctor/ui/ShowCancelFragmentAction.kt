package app.searchdoctor.ui

import com.belrelin.codigo.R

/**
 * Follow-up for endVideoCall when the doctor cancels: asks whether to consult another doctor. Yes
 * starts a new search, no refreshes the bundle and reloads.
 */
class ShowCancelFragmentAction(private val fragment: SearchDoctorFragment) : () -> Unit {

    override fun invoke() {
        fragment.showDialog(
            title = fragment.getString(R.string.hold_on),
            message = fragment.getString(R.string.would_like_to_consult_other_doc),
            positiveButton = Pair(fragment.getString(R.string.yes), ShowNavigationAction(fragment)),
            negativeButton = Pair(fragment.getString(R.string.no), ReloadBundleAction(fragment)))
            .show(fragment.childFragmentManager, null)
    }
}
