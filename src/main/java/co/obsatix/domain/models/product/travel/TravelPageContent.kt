/*
 * Gathers the text of a travel product page: four Document blocks, call-to-action and header
 * strings, and a Declaration. The companion's factories build a complete instance with blank text
 * and empty section lists, so nothing in it is null.
 */
package co.obsatix.domain.models.product.travel

data class TravelPageContent(
    val usps: Document,
    val productHighlights: Document,
    val enhancedBenefit: Document,
    val document: Document,
    val faqID: String,
    val ctaTitle : String,
    val ctaText : String,
    val productPageHeaderTitle:String,
    val productPageDescription:String,
    val declaration: Declaration
) {
    companion object {
        /**
         * Calls emptyDocument once for each of the four Document fields, so each field gets its
         * own instance rather than a shared one.
         */
        fun emptyTravelPageContent(): TravelPageContent {
            return TravelPageContent(
                usps = emptyDocument(),
                productHighlights = emptyDocument(),
                enhancedBenefit = emptyDocument(),
                document = emptyDocument(),
                faqID = "",
                ctaTitle = "",
                ctaText = "",
                productPageHeaderTitle = "",
                productPageDescription = "",
                declaration = emptyDeclaration()
            )
        }

        /**
         * Uses blank opening and closing sentences and an empty section list, so any loop over
         * section runs zero times.
         */
        fun emptyDeclaration(): Declaration {
            return Declaration(
                openingSentence = "",
                closingSentence = "",
                section = emptyList()
            )
        }

        /**
         * Gives a blank sectionTitle and no sections.
         */
        fun emptyDocument(): Document {
            return Document(
                sectionTitle = "",
                section = emptyList()
            )
        }
    }
}
