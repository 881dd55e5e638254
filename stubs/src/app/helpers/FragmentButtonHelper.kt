// Stand-in for the progress-button library's bindProgressButton under a renamed name (outside code): ties a
// button's busy state to the screen's lifecycle. The stand-in keeps no state, so there is nothing to bind.
package app.helpers

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

object FragmentButtonHelper {
    @Suppress("UNUSED_PARAMETER")
    fun register(owner: LifecycleOwner, button: TextView) {
    }
}
