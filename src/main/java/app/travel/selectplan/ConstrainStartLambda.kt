package app.travel.selectplan

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchor: pin [scope] to the top of the parent,
 * fill start/end.
 */
object ConstrainStartLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Only top is linked, so the element keeps its own measured height.
        val parent = scope.parent
        scope.apply {
            // The top edge sits on the parent's top, so no margin is added above it.
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
