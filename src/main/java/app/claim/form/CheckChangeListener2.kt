/*
 * Routes a checked-state change by methodId. For 0, the owner is an AcceptPolicyModel and the new
 * state goes to its onCheckChanged. For any other value, the owner is a Chip: when j_4 is set, the
 * chip's group is checked or unchecked, and then the chip's own listener i is told.
 */
package app.claim.form

import android.widget.CompoundButton
import checkgroup.GroupCheckedListener
import checkgroup.i
import checkgroup.j_4
import com.google.android.material.chip.Chip

class CheckChangeListener2(
    private val owner: Any,
    private val methodId: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton, isChecked: Boolean
    ) {
        // methodId 0 serves AcceptPolicyModel, any other a Chip
        when (methodId) {
            0 -> {
                (owner as AcceptPolicyModel).onCheckChanged.invoke(isChecked)
            }
            else -> {
                // The owner must match methodId, or this cast throws.
                val chip = owner as Chip
                val internalListener = chip.j_4
                if (internalListener != null) {
                    val group = (internalListener as GroupCheckedListener).group
                    // Unchecking passes the group's selectionRequired, and onCheckedStateChanged
                    // runs only when the group reports a change.
                    val changed =
                        if (isChecked) group.check(chip) else group.uncheck(chip, group.selectionRequired)
                    if (changed) {
                        group.onCheckedStateChanged()
                    }
                }
                chip.i?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
