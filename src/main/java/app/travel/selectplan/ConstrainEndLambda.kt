package app.travel.selectplan

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchor: pin [scope] to the bottom of the parent,
 * fill start/end.
 */
object ConstrainEndLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.apply {
            // Only bottom is linked, so the element keeps its own height against the parent's
            // bottom.
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
