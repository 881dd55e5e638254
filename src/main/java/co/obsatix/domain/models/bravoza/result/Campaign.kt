/*
 * Holds one campaign's id, type, numeric value and string-typed start and end dates.
 */
package co.obsatix.domain.models.bravoza.result

data class Campaign(
    val campaignId: Long,
    val startDate: String,
    val endDate: String,
    val type: String,
    val value: Long
)
