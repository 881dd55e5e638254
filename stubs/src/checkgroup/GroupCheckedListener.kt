// Stand-in for Material's chip-group internals under an obfuscated name (outside code): the listener that
// com.google.android.material.internal.CheckableGroup sets on each of its chips (CheckableGroup$1), with the
// group behind it. Hands on to the served CheckableGroup, whose own checkInternal/uncheckInternal/
// onCheckedStateChanged do the work.
package checkgroup

import com.google.android.material.chip.Chip
import com.google.android.material.internal.CheckableGroup
import com.google.android.material.internal.MaterialCheckable

class GroupCheckedListener(val group: Group) {

    /** The chip group that a chip's internal listener reports to. */
    class Group(private val target: CheckableGroup<*>) {
        /** Whether the group keeps at least one chip checked. */
        val selectionRequired: Boolean get() = target.isSelectionRequired

        /** Marks [chip] checked in the group; true when that changed the group's checked set. */
        fun check(chip: Chip): Boolean =
            invoke("checkInternal", arrayOf(MaterialCheckable::class.java), chip) as Boolean

        /** Marks [chip] unchecked unless [selectionRequired] keeps it; true when the set changed. */
        fun uncheck(chip: Chip, selectionRequired: Boolean): Boolean =
            invoke(
                "uncheckInternal",
                arrayOf(MaterialCheckable::class.java, Boolean::class.javaPrimitiveType!!),
                chip,
                selectionRequired
            ) as Boolean

        /** Tells the group's own listener that its checked set changed. */
        fun onCheckedStateChanged() {
            invoke("onCheckedStateChanged", emptyArray())
        }

        private fun invoke(name: String, types: Array<Class<*>>, vararg args: Any?): Any? {
            val method = CheckableGroup::class.java.getDeclaredMethod(name, *types)
            method.isAccessible = true
            return method.invoke(target, *args)
        }
    }

    companion object {
        /**
         * The group listener behind a chip's internal listener, or null when the chip is in no group
         * (or the listener is not a group's).
         */
        fun from(listener: Any?): GroupCheckedListener? {
            if (listener == null) return null
            if (listener is GroupCheckedListener) return listener
            val outer = listener.javaClass.declaredFields.firstOrNull {
                CheckableGroup::class.java.isAssignableFrom(it.type)
            } ?: return null
            outer.isAccessible = true
            val group = outer.get(listener) as? CheckableGroup<*> ?: return null
            return GroupCheckedListener(Group(group))
        }
    }
}
