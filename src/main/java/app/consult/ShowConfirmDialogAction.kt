/*
 * Shows a dialog in the fragment's child fragment manager asking whether to consult another
 * doctor; yes opens doctor search via OpenDialogAction, while no clears the bundle and closes via
 * ResetAndFinishAction.
 */
package app.consult

import com.belrelin.codigo.R
import app.security.ui.showDialog

class ShowConfirmDialogAction (private val fragment: VideoCallFragment): () -> Unit {
    override fun invoke() {
        showDialog(
                fragment, title = fragment.getString(R.string.hold_on),
                msg = fragment.getString(R.string.would_like_to_consult_other_doc),
                positive = fragment.getString(R.string.yes) to OpenDialogAction(fragment),
                negative = fragment.getString(R.string.no) to ResetAndFinishAction(fragment)
        ).show(fragment.childFragmentManager, null)
    }
}
