/*
 * Constraint block that pins a composable to its parent's top edge and centers it horizontally
 * between the parent's sides.
 */
package app.wallet.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(invoke: ConstrainScope) {
        with(invoke) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
