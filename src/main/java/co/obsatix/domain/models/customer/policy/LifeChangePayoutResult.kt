/*
 * An immutable record of one life change payout result: the response status fields sit alongside
 * the stored payout record's fields.
 */
package co.obsatix.domain.models.customer.policy

/**
 * remarks and updatedDateTime are untyped maps whose values may be null, while createdDateTime is
 * a plain Long.
 */
data class LifeChangePayoutResult(
    val status: String,
    val message: String,
    val statusCode: String,
    val id: Int,
    val transactionReference: String,
    val policyNo: String,
    val productCode: String,
    val policyStatus: String,
    val clientId: String,
    val payoutMethod: String,
    val payoutBankKey: String,
    val payoutBankAccount: String,
    val syncStatus: String,
    val retryCount: Int,
    val remarks: Map<String, Any?>,
    val documentName: String,
    val source: String,
    val system: String,
    val createdDateTime: Long,
    val updatedDateTime: Map<String, Any?>
)
