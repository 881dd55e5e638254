package payout

import androidx.compose.ui.unit.dp

/**
 * Links the top anchor to the given reference with a 16dp margin
 * and the start and end anchors to the parent's.
 */
class ConstrainToAnchorLambda(val anchor: Q0.c_2) : (Q0.a_2) -> Unit {
    override fun invoke(verticalChainScope: Q0.a_2) {
        // Unlike ConstrainChainLambda, the top links to the given reference rather than the
        // parent, with a fixed 16dp margin.
        verticalChainScope.e_4.a(anchor.e, 16.dp)

        verticalChainScope.c_5.let { chainParams ->
            Q0.a_2.l_2.b(
                verticalChainScope.d_4, chainParams.b
            )

            Q0.a_2.l_2.b(
                verticalChainScope.f_4, chainParams.d
            )
        }
    }
}
