package app.ui.click

import android.view.View

/**
 * Click listener of a dialog's secondary actions: [kind] selects the action, [target] is the dialog it acts on.
 */
class ClickRelay(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The negative button: its callback runs while the dialog is still showing, then the dialog closes.
            0 -> { val dialog = target as ConfirmDialogFragment; dialog.onNegativeBtn(); dialog.dismiss() }
        }
    }
}
