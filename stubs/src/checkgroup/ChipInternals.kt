// Stand-in for two private fields of Material's Chip under their obfuscated names (outside code): j_4 is the
// chip's internal checked listener (onCheckedChangeListenerInternal, set by its CheckableGroup), i the
// listener the app set (onCheckedChangeListener). Both read the served Chip's own fields.
package checkgroup

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/** The chip group's listener on this chip, or null when it is in no group. */
val Chip.j_4: GroupCheckedListener?
    get() = GroupCheckedListener.from(chipField(this, "onCheckedChangeListenerInternal"))

/** The checked listener the app set on this chip, or null. */
val Chip.i: CompoundButton.OnCheckedChangeListener?
    get() = chipField(this, "onCheckedChangeListener") as? CompoundButton.OnCheckedChangeListener

private fun chipField(chip: Chip, name: String): Any? {
    val field = Chip::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.get(chip)
}
