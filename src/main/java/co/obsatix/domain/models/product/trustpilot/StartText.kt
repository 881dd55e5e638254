package co.obsatix.domain.models.product.trustpilot

/**
 * Represents a text and rating summary tailored for a specific locale.
 *
 * This class stores the locale, the message string, and the numeric star value.
 *
 * @property locale The region or language code for which the content is tailored.
 * @property string The start text message specific to the given locale.
 * @property stars The numerical rating value associated with the text.
 */
data class StartText(
    val locale: String,
    val string: String,
    val stars: Double
)
