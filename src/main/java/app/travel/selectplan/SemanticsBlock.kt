/*
 * Passes each received z_2, together with the stored config, to q_2.a.
 */
package app.travel.selectplan

import Q0.n_2
import Q0.q_2
import z0.z_2

class SemanticsBlock(val config: n_2) : Function1<z_2, Unit> {
    override fun invoke(p1: z_2) {
        q_2.a(p1, config)
    }
}
