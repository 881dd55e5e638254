/*
 * Pairs a tooltip heading with its body text; neither has a default.
 */
package co.obsatix.domain.models.product.travel

data class TooltipItem(val tooltipItemHeading: String,
                       val tooltipItemText: String)
