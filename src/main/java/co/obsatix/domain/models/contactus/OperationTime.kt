/*
 * A title and description pair; CustomerService keeps a list of these as its operation hours.
 */
package co.obsatix.domain.models.contactus

data class OperationTime(
    val title: String,
    val description: String,
)
