/*
 * A viewable web document: a product summary or policy wording with url and file name, or
 * Unavailable.
 */
package renewal.car

sealed class WebDocument {

    data class ViewProductSummary(
        val url : String,
        val fileName : String
    ) : WebDocument()

    data class ViewPolicyWording(
        val url : String,
        val fileName : String,
    ) : WebDocument()

    object Unavailable : WebDocument()

}
