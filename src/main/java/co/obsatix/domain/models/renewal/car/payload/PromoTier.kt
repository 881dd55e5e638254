/*
 * Holds one promo tier's display, discount and voucher fields, with amounts kept as strings that
 * callers must parse. Extra voucher discounts sit in a nested list, and every field except
 * finalPromoRand may be null.
 */
package co.obsatix.domain.models.renewal.car.payload

/**
 * Equality, hashCode and copy still come from the data class over all ten fields; only toString is
 * replaced.
 */
data class PromoTier(
    val frontendCode: String?,
    val frontendLabel: String?,
    val discountTierType: String?,
    val discountType: String?,
    val discountValue: String?,
    val voucherValue: String?,
    val voucherLabel: String?,
    val additionalVoucherDiscount: List<AdditionalVoucherDiscount>?,
    val finalPromoHash: String?,
    val finalPromoRand: String
) {
    // String form is labelled "T1" rather than the class name.
    override fun toString(): String =
        "T1(frontendCode=$frontendCode, frontendLabel=$frontendLabel, " +
            "discountTierType=$discountTierType, discountType=$discountType, " +
            "discountValue=$discountValue, voucherValue=$voucherValue, " +
            "voucherLabel=$voucherLabel, additionalVoucherDiscount=$additionalVoucherDiscount, " +
            "finalPromoHash=$finalPromoHash, finalPromoRand=$finalPromoRand)"
}
