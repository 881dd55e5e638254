/*
 * Immutable value of eleven fields with no defaults; only bigImageUrl and the three cta fields
 * accept null.
 */
package co.obsatix.domain.models.promotion

data class OfferDetail(
    val id: String,
    val title: String,
    val desc: String,
    val tag: String,
    val smallImageUrl: String,
    val bigImageUrl: String?,
    val url: String,
    val ctaType: String?,
    val ctaText: String?,
    val ctaLink: String?,
    val navigationPage: String
)
