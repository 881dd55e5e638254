package payout

/**
 * Links the top, start and end anchors to the parent's.
 */
object ConstrainChainLambda : (Q0.a_2) -> Unit {
    override fun invoke(verticalChainScope: Q0.a_2) {
        // Top goes through k_2 while start and end share l_2, each with its parent anchor.
        verticalChainScope.c_5.let { chainParams ->
            Q0.a_2.k_2.b(
                verticalChainScope.e_4, chainParams.c
            )

            Q0.a_2.l_2.b(
                verticalChainScope.d_4, chainParams.b
            )

            Q0.a_2.l_2.b(
                verticalChainScope.f_4, chainParams.d
            )
        }
    }
}
