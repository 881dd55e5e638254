package app.editprofile

import android.view.View
import pe.a_2

internal class ViewClickAction(private val listener: a_2) : (View) -> Unit {

    override fun invoke(view: View) {
        // Calls c only while the flag c holds; otherwise the click does nothing.
        if (listener.c) {
            listener.c()
        }
    }
}
