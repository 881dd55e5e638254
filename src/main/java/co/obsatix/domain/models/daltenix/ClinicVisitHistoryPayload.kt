/*
 * Bundles an NRIC, a policy number and a year, each kept as a string.
 */
package co.obsatix.domain.models.daltenix

data class ClinicVisitHistoryPayload(
    val nric: String,
    val policyNo: String,
    val year: String,
)
