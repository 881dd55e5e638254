/*
 * Immutable value of eight required fields: seven strings and one Boolean status.
 */
package co.obsatix.domain.models.promotion

data class OfferBottom(
    val id: String,
    val defineText: String,
    val defineCtaText: String,
    val defineCtaLink: String,
    val defineImageUrl: String,
    val status: Boolean,
    val createdOn: String,
    val updatedOn: String
) {
    companion object {
        /**
         * Gives every string empty and status false.
         */
        fun empty() = OfferBottom("", "", "", "", "", false, "", "")
    }
}
