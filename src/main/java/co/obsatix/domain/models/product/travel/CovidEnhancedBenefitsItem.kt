/*
 * Immutable value holding one COVID benefit entry: a title, an icon with its alt string, and body
 * text.
 */
package co.obsatix.domain.models.product.travel

data class CovidEnhancedBenefitsItem(
    val title: String,
    val covidEnhancedBenefitsItemIcon: String,
    val covidEnhancedBenefitsItemIconAlt: String,
    val covidEnhancedBenefitsItemText: String
)
