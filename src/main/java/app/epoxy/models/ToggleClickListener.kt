/*
 * Click handler that dismisses the given Balloon when it is showing and otherwise does nothing.
 */
package app.epoxy.models

import android.view.View
import com.skydoves.balloon.Balloon

internal class ToggleClickListener(
    private val controller: Balloon,
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (controller.isShowing) controller.dismiss()
    }
}
