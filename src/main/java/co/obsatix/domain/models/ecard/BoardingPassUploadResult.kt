/*
 * Pairs a message with a Result, whose Prediction carries confidence and type.
 */
package co.obsatix.domain.models.ecard

data class BoardingPassUploadResult(
    val message: String,
    val result: Result
)
