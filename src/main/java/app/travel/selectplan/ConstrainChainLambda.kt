package app.travel.selectplan

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Anchor: place the element between the bottom of [startAnchorRef] and the
 * top of [endAnchorRef], fill start/end of the parent, and let its height
 * fill the space between those constraints.
 */
class ConstrainChainLambda(
    private val startAnchorRef : ConstrainedLayoutReference,
    private val endAnchorRef   : ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.apply {
            // The edges link to the two anchors, not to the parent, so the element sits in the gap
            // between them.
            top.linkTo(startAnchorRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(endAnchorRef.top)
            // fillToConstraints needs both vertical links. Without the bottom link above, there is
            // no span for the height to fill.
            height = Dimension.fillToConstraints
        }
    }
}
