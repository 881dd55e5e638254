/*
 * Holds a prediction's type label and its confidence as a Double.
 */
package co.obsatix.domain.models.ecard

data class Prediction(
    val confidence: Double,
    val type: String
)
