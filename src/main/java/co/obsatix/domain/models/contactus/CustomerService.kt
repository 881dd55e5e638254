/*
 * Customer service details: a list of OperationTime entries plus note, email and phone strings.
 */
package co.obsatix.domain.models.contactus

data class CustomerService(
    val operationHours: List<OperationTime>,
    val note: String,
    val email: String,
    val phone: String,
)
