/*
 * Wraps a required QuickComputeData as the premium calculation request.
 */
package co.obsatix.domain.models.product.travel.payload

data class CalculatePremiumPayload (
    val quickComputeData: QuickComputeData,
)
