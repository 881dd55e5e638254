/*
 * Constraint block that links a composable's top to the given reference's bottom with a -56 dp
 * margin, which pulls it up over that element, and centers it horizontally in the parent.
 */
package app.wallet.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLambda2(private val curPropsObj: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {


    override fun invoke(invoke: ConstrainScope) {
        with(invoke) {
            top.linkTo(this@ConstraintLambda2.curPropsObj.bottom, margin = (-56).dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
