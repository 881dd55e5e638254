/*
 * Holds the data for one travel promo code: page and label text, quota and redemption counts,
 * validity bounds, discount and voucher values, and display flags. Every property is nullable with
 * a null default, so an instance can be built from any subset of fields. Quota, discount and
 * validity values are Strings, while redemption totals and time thresholds are Longs.
 */
package com.belrelin.data.model.response.product.travel

/**
 * Being a data class, its equals, hashCode, copy and componentN functions cover every constructor
 * property in declaration order, so reordering fields shifts the componentN positions.
 */
data class TravelPromoCodeData(
    val pageDescription: String? = null,
    val page: String? = null,
    val product: String? = null,
    val frontendCode: String? = null,
    val frontendLabel: String? = null,
    val quota: String? = null,
    val promoCardBehavior: String? = null,
    val quotaLeft: String? = null,
    val promoPageHeaderLabel: String? = null,
    val promoPageBodyLabel: String? = null,
    val totalRedeemed: Long? = null,
    val totalRedeemedAndPaid: Long? = null,
    val validFrom: String? = null,
    val validTo: String? = null,
    val timeShowTimeThold: Long? = null,
    val timeSwitchFormatThold: Long? = null,
    val timeTotalRedemptionLabel: String? = null,
    val quotaTotalLabel: String? = null,
    val quotaLeftLabel: String? = null,
    val quotaFullLabel: String? = null,
    val quotaSwitchFormatThold: String? = null,
    val promoPageIconFilename: String? = null,
    val discountType: String? = null,
    val discountValue: String? = null,
    val voucherLabel: String? = null,
    val voucherType: String? = null,
    val voucherValue: String? = null,
    val alternatePromoPage: String? = null,
    val tncFile: String? = null,
    val displayDiscountValue: String? = null,
    val hasTNC: Boolean? = null,
    val shouldShowLabel: Boolean? = null,
    val timeShowTotalRedemption: Boolean? = null,
    val isQuotaFull: Boolean? = null,
    val isPromoExpired: Boolean? = null
)
