package app.editprofile

import android.view.View
import com.skydoves.balloon.Balloon

internal class ViewClickAction(private val listener: Balloon) : (View) -> Unit {

    override fun invoke(view: View) {
        // Dismisses the tooltip only while it is showing; otherwise the click does nothing.
        if (listener.isShowing) {
            listener.dismiss()
        }
    }
}
