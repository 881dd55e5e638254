/*
 * Places an item 8 dp past the reference's end, and linking both its top and bottom to the
 * reference centers it vertically, as the dialog title beside its icon.
 */
package cyber.success

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBlock(private val constraintSet: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constraintSet.end, margin = 8.dp)
        constrainAs.top.linkTo(constraintSet.top)
        constrainAs.bottom.linkTo(constraintSet.bottom)
    }
}
