/*
 * Holds one travel plan's id, name, tooltip text and key benefits.
 */
package co.obsatix.domain.models.product.travel

data class Plan(
    val id: String,
    val planName: String,
    val planTooltip: String,
    val keyBenefits: List<KeyBenefit>
)
