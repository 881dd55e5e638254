package co.obsatix.domain.models.promotion

/**
 * Only bigImageUrl may be null; every other field is required.
 */
data class Offer(
    val id: String,
    val title: String,
    val tag: String,
    val smallImageUrl: String,
    val bigImageUrl: String?,
    val ctaType: String,
    val ctaLink: String,
    val navigationPage: String,
)
