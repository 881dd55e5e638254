package app.manage.life

import app.ui.click.MessageDialog

/** Closes the given error dialog. */
class DismissErrorAction(private val dialog: MessageDialog?) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
    }
}
