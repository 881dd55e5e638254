package dialoghost

import androidx.fragment.app.DialogFragment

/**
 * Holds the dialog that is on screen now, so that a new one can close it first and at most one
 * such dialog is shown.
 */
class DialogHost {

    var currentDialog: DialogFragment? = null

    fun dismiss() {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance = DialogHost()

        fun getInstance(): DialogHost = instance
    }
}
