// Stand-in for progressbutton's bindProgressButton (outside code): ties a button's busy state to the screen's
// lifecycle. The stand-in keeps no state, so there is nothing to bind.
package progress

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

@Suppress("UNUSED_PARAMETER")
fun LifecycleOwner.bindProgress(button: TextView) {
}
