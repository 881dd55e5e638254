/*
 * Immutable record of one promo code with its labels, icons, validity window and links.
 */
package co.obsatix.domain.models.promotion

/**
 * quotaLabel and tncUrl may be null, while validFrom and validTo stay unparsed strings.
 */
data class PromoCode(
    val iconUrl: String,
    val pageIconFileName: String,
    val labelType: Int,
    val bodyLabel: String,
    val headerLabel: String,
    val quotaLabel: String?,
    val shouldShowCounter: Boolean,
    val validFrom: String,
    val validTo: String,
    val hasTnc: Boolean,
    val tncUrl: String?,
    val productCode: String,
    val promoCode: String,
    val productUrl: String,
    val quoteUrl: String
)
