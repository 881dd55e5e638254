/*
 * Wraps a single Prediction; BoardingPassUploadResult carries it as its result.
 */
package co.obsatix.domain.models.ecard

data class Result(
    val prediction: Prediction
)
