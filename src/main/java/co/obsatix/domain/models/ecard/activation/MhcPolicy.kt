/*
 * Immutable policy record carrying copayment, per-visit and per-policy limits, visit count and
 * date strings; terminationDate is typed Any, so readers must cast it before use.
 */
package co.obsatix.domain.models.ecard.activation

data class MhcPolicy(
    val copaymentAmount: Double,
    val copaymentType: String,
    val endDate: String,
    val limitPerPolicy: Double,
    val limitPerVisit: Double,
    val number: String,
    val planCode: String,
    val providerType: String,
    val startDate: String,
    val terminationDate: Any,
    val visitCount: Int
)
