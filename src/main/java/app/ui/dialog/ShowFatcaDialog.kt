package app.ui.dialog

import alert.AlertDialogs
import androidx.fragment.app.DialogFragment
import dialoghost.DialogHost

/**
 * A dialog with a title, a message and one or two actions (label to action); without
 * [cancelable] only an action closes it. The caller shows it.
 */
fun showFatcaDialog(
    title: String?,
    message: String?,
    cancelable: Boolean = true,
    positiveButton: Pair<String, () -> Unit>,
    negativeButton: Pair<String, () -> Unit>? = null,
): DialogFragment =
    AlertDialogs.DEFAULT.showDialogFragment(DialogHost.instance, title, message, null, positiveButton, negativeButton)
        .apply { isCancelable = cancelable }
