package co.obsatix.domain.models.product.travel

/**
 * Carries an id and plan name with a list of price strings, where KeyBenefit holds one price.
 */
data class KeyBenefitModified(
    val id: String,
    val planName: String,
    val prices: List<String>
)
