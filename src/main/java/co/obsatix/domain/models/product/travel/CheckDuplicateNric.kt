/*
 * Holds the status and message returned by a duplicate NRIC check.
 */
package co.obsatix.domain.models.product.travel

data class CheckDuplicateNric(
    val status: String,
    val message: String
)
