/*
 * Holds the main and additional description text of a payment declaration.
 */
package co.obsatix.domain.models.claim.structure

data class PaymentDeclaration(
    val description: String,
    val additionalDescription: String
)
