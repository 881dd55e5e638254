/*
 * Pins an item to its parent's top-start corner; it holds no state, so one shared object serves
 * every use.
 */
package cyber.success

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
