/*
 * Holds a data string with a numeric code, title, message and currentDateTime text.
 */
package co.obsatix.domain.models.customer.policy

data class UpdatePatientIdData(
    val data: String,
    val code: Int,
    val title: String,
    val message: String,
    val currentDateTime: String
)
