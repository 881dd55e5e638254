package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * An alert dialog builder whose settings are set on [params] (n: cancelable, t: the content view),
 * as the dialogs of the app set them; [create] builds the dialog from them.
 */
class DialogBuilder(private val context: Context) {
    val params = Params()

    class Params {
        var n: Boolean = true
        var t: View? = null
    }

    fun create(): Dialog = AlertDialog.Builder(context)
        .setCancelable(params.n)
        .setView(params.t)
        .create()
}
