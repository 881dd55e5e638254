/*
 * Adapts a plain callback to a dialog cancel listener, ignoring the dialog passed in.
 */
package app.ui

import android.content.DialogInterface

class DialogCancelListener(private val onCancelled: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        onCancelled()
    }
}
