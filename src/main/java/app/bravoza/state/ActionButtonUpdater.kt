/*
 * Calls ActionRow again with the label, modifier, click handler and defaults it captured, so the
 * row can be recomposed as a composable body.
 */
package app.bravoza.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cyber.redeem.ActionRow

class ActionButtonUpdater(
    private val label: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest flag is forced on before updateChangedFlags runs, so changed = 6 becomes 7.
        // The p2 given by the composer is not used.
        val changed1 =
            changed or
                    0b00000000000000000000000000000001
        ActionRow(
            label, modifier, onClick,
            p1, updateChangedFlags(changed1), defaults)
    }
}
