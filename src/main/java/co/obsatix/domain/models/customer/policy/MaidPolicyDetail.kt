/*
 * Immutable pair of non-null strings with generated equality and copy.
 */
package co.obsatix.domain.models.customer.policy

data class MaidPolicyDetail(
    val insuredName: String,
    val workPerTypeNo: String
)
