/*
 * Holds one travel promo code as an immutable value: page and label text, quota and redemption
 * counts, validity window, discount and voucher details, and display flags. It has no logic of its
 * own, so equality, copy and destructuring come from the data class.
 */
package co.obsatix.domain.models.product.travel

/**
 * Quota, quota-left, validity and discount values are plain strings, and isQuotaFull and
 * isPromoExpired are stored rather than computed from them. Whoever builds an instance must keep
 * them consistent.
 */
data class TravelPromoCode(
    val pageDescription: String,
    val page: String,
    val product: String,
    val frontendCode: String,
    val frontendLabel: String,
    val quota: String,
    val promoCardBehavior: String,
    val quotaLeft: String,
    val promoPageHeaderLabel: String,
    val promoPageBodyLabel: String,
    val totalRedeemed: Long,
    val totalRedeemedAndPaid: Long,
    val validFrom: String,
    val validTo: String,
    val timeShowTimeThold: Long,
    val timeSwitchFormatThold: Long,
    val timeTotalRedemptionLabel: String,
    val quotaTotalLabel: String,
    val quotaLeftLabel: String,
    val quotaFullLabel: String,
    val quotaSwitchFormatThold: String,
    val promoPageIconFilename: String,
    val discountType: String,
    val discountValue: String,
    val voucherLabel: String,
    val voucherType: String,
    val voucherValue: String,
    val alternatePromoPage: String,
    val tncFile: String,
    val displayDiscountValue: String,
    val hasTNC: Boolean,
    val shouldShowLabel: Boolean,
    val timeShowTotalRedemption: Boolean,
    val isQuotaFull: Boolean,
    val isPromoExpired: Boolean
) {
}
