// Stand-in for Compose foundation's Arrangement under its obfuscated name (outside code, renamed
// package E): k(space) is Arrangement.spacedBy(space.dp).
package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun k(space: Float): i_2 = i_2(Arrangement.spacedBy(space.dp))

    /** An arrangement usable both across and down (Arrangement.HorizontalOrVertical). */
    class i_2(val arrangement: Arrangement.HorizontalOrVertical)
}
