/*
 * Wraps one heading text string for a plan benefits section.
 */
package co.obsatix.domain.models.product.travel

data class PlanbenefitsHeading(
    val planbenefitsHeadingText: String
)
