package alert

import androidx.fragment.app.DialogFragment
import dialoghost.DialogHost

/**
 * Makes the app's alert dialogs; [DEFAULT] lays the actions out side by side.
 */
enum class AlertDialogs {
    DEFAULT;

    /**
     * The title drawable is not shown by this dialog.
     */
    fun showDialogFragment(
        dialogHost: DialogHost,
        title: String?,
        message: String?,
        titleDrawable: Int?,
        primaryAction: Pair<String, () -> Unit>,
        secondaryAction: Pair<String, () -> Unit>? = null,
    ): DialogFragment = AlertDialogFragment.newInstance(
        dialogHost = dialogHost,
        title = title,
        message = message,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
    )
}
