/*
 * Carries voucher and promo values tied to a plan code, all kept as strings.
 */
package co.obsatix.domain.models.renewal.car.payload

/**
 * Every field is nullable, so any value may be absent.
 */
data class AdditionalVoucherDiscount(
    val planCode: String?,
    val additionalLabel: String?,
    val additionalVoucherValue: String?,
    val additionalPromoValue: String?,
    val finalPromoValue: String?,
    val finalPromoCode: String?,
    val finalPromoHash: String?,
    val finalPromoRand: String?,
)
