/*
 * Holds a modifier, text, click callback and two int masks so a Composer can re-run
 * PolicyNumberRow later; the incoming changedFlags argument is ignored and the stored masks are
 * reused instead.
 */
package app.policy.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes PolicyNumberRow with the captured arguments
class ActionButtonContent(
    modifier: Modifier,
    str: String,
    function0: Function0<Unit>,
    changed: Int,
    default: Int
) : Function2<Composer, Int, Unit> {
    val modifier = modifier
    val str = str
    val function0 = function0
    val changed = changed
    val default = default

    override fun invoke(composer: Composer, changedFlags: Int) {
        PolicyNumberRow(updateChangedFlags(changed or 1), default, composer, modifier, str, function0)
    }
}
