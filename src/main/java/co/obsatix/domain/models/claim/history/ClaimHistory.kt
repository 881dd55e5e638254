/*
 * Plain summary of one past claim: its number, loss date and travel country.
 */
package co.obsatix.domain.models.claim.history

data class ClaimHistory(
    val claimNo: String,
    val dateOfLoss: String,
    val travelCountry: String
)
