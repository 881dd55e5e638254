package app.security.ui

import alert.AlertDialogs
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import dialoghost.DialogHost

/**
 * A dialog with a title, a message and one or two actions (label to action) for [fragment]'s
 * screen; the caller shows it.
 */
@Suppress("UNUSED_PARAMETER")
fun showDialog(
    fragment: Fragment,
    title: String?,
    msg: String?,
    positive: Pair<String, () -> Unit>,
    negative: Pair<String, () -> Unit>? = null,
): DialogFragment = AlertDialogs.DEFAULT.showDialogFragment(DialogHost.instance, title, msg, null, positive, negative)
