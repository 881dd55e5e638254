// Stand-in for progressbutton's attachTextChangeAnimator (outside code): animates label changes of a progress
// button. The stand-in changes labels at once, with no animation.
package widget

import android.widget.TextView

fun TextView.debounce() {
}
