/*
 * Holds discount, voucher and promo values as optional strings plus an AdditionalVoucherDiscount
 * list; every field defaults to null, so callers set only what applies.
 */
package co.obsatix.domain.models.product.travel.payload

data class TLayerData(
    val frontendCode: String? = null,
    val frontendLabel: String? = null,
    val discountTierType: String? = null,
    val discountType: String? = null,
    val discountValue: String? = null,
    val voucherValue: String? = null,
    val voucherLabel: String? = null,
    val additionalVoucherDiscount: List<AdditionalVoucherDiscount>? = null,
    val finalPromoHash: String? = null,
    val finalPromoRand: String? = null

)
