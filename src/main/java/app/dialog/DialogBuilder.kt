package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * An alert dialog builder whose settings are set on [params] (cancelable, and view: the content view),
 * as the dialogs of the app set them; [create] builds the dialog from them.
 */
class DialogBuilder(private val context: Context) {
    val params = Params()

    class Params {
        var cancelable: Boolean = true
        var view: View? = null
    }

    fun create(): Dialog = AlertDialog.Builder(context)
        .setCancelable(params.cancelable)
        .setView(params.view)
        .create()
}
