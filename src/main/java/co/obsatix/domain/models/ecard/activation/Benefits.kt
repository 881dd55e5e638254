/*
 * Immutable value grouping a member's identity, company, member type, MhcPolicy list, timestamp,
 * remarks and error message.
 */
package co.obsatix.domain.models.ecard.activation

data class Benefits(
    val company: String,
    val idNumber: String,
    val memberType: Int,
    val name: String,
    val policies: List<MhcPolicy>,
    val responseTimestamp: String,
    val specialRemarks: String,
    val errorMessage: String
)
