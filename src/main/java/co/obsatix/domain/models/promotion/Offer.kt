package co.obsatix.domain.models.promotion

/**
 * Only bigImageUrl and createdOn may be null. The promotion cards read the first eight fields; the
 * entries of the latest feed (its notices and messages, with negative ids and types) fill the
 * fields from type on and leave the card fields empty.
 */
data class Offer(
    val id: String,
    val title: String = "",
    val tag: String = "",
    val smallImageUrl: String = "",
    val bigImageUrl: String? = null,
    val ctaType: String = "",
    val ctaLink: String = "",
    val navigationPage: String = "",
    val type: Int = 0,
    val iconFileName: String = "",
    val iconUrl: String = "",
    val createdOn: String? = null,
    val countLabel: String = "",
    val headlineLabel: String = "",
    val subTitleValue: String = "",
    val tncUrl: String = "",
    val validFrom: String = "",
    val validTo: String = "",
    val promoTab: String = "",
    val bodyLabel: String = "",
    val promoPageCTAUrl: String = "",
    val promoPageCTACaption: String = "",
    val promoPageMobileCTAUrl: String = "",
    val businessType: String = "",
)
