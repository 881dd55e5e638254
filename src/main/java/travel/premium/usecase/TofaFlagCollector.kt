/*
 * Appends each Tofa's active and positive flags, in that order, to a caller-owned list.
 */
package travel.premium.usecase

import co.obsatix.domain.models.product.travel.Tofa

internal class TofaFlagCollector(private val flags: MutableList<Boolean>) : (Tofa) -> Unit {
    override fun invoke(tofa: Tofa) {
        flags.add(tofa.active)
        flags.add(tofa.positive)
    }
}
