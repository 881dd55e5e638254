/*
 * Holds a card's thumbnail image URL, title and button text.
 */
package co.obsatix.domain.models.renewal.car.result

data class CardContent(
    val thumbnailImageUrl: String,
    val title: String,
    val buttonText: String
) {
    @Suppress("EmptyClassBlock")
    companion object {
        /**
         * Returns a blank card with all three strings empty.
         */
        fun emptyData(): CardContent {
            return CardContent(
                "",
                "",
                ""
            )
        }
    }
}
