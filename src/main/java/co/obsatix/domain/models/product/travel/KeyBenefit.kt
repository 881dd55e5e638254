package co.obsatix.domain.models.product.travel

/**
 * The icon is typed Any?, so it takes any object or null, while the price is a String.
 */
data class KeyBenefit(
    val keyBenefitName: String,
    val keyBenefitDataType: String,
    val keyBenefitIcon: Any? = null,
    val keyBenefitPrice: String
)
