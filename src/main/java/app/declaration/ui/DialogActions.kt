package app.declaration.ui

/**
 * Answers of the claim declaration sheet: cancel, or confirm the declaration and submit.
 */
interface DialogActions {
    fun onCancel()

    fun onConfirm()
}
