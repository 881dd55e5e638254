/*
 * Describes one insured person with nullable identity fields, while preEx defaults to the string
 * "false" and saveForFutureUse to false.
 */
package co.obsatix.domain.models.product.travel.payload

data class Insured(
    val name: String? = null,
    val idNumber: String? = null,
    val isPolicyHolder: String? = null,
    val preEx: String = "false",
    val saveForFutureUse: Boolean = false
)
