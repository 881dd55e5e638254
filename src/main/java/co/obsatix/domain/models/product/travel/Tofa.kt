/*
 * Carries two required flags, active and positive, with no logic.
 */
package co.obsatix.domain.models.product.travel

data class Tofa(
    val active: Boolean,
    val positive: Boolean,
)
