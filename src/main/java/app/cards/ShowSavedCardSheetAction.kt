/*
 * Opens a new card entry sheet with the saved-card flag set.
 */
package app.cards

import android.os.Bundle
import app.cardentry.CardEntrySheet

class ShowSavedCardSheetAction(private val fragment: ManageCardFragment): () -> Unit {
    override fun invoke() {
        CardEntrySheet().apply {
            arguments = Bundle().apply {
                putBoolean("SHOW_SAVED_CARD", true)
            }
            // Here this is the sheet itself, and it is shown on the child fragment manager, tagged
            // with its class name.
            listener = DismissDialogAction(this)
        }.show(fragment.childFragmentManager, CardEntrySheet::class.java.name)
    }

}
