/*
 * Places a constrained item 4 dp below the given reference with their start edges aligned, the way
 * the error dialog puts its message under the title.
 */
package cyber.success

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBottomBlock(private val constraintSet: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constraintSet.start)
        constrainAs.top.linkTo(constraintSet.bottom, margin = 4.dp)
    }
}
