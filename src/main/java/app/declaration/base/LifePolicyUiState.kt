package app.declaration.base

import co.obsatix.domain.models.customer.policy.LifePolicy

/**
 * State of the change-payment-frequency screen: the life policy as loaded (its paymentFrequency is
 * the current one) and the frequency picked on the screen.
 */
data class LifePolicyUiState(
    val lifePolicy: LifePolicy,
    val newPaymentFrequency: String,
) {
    companion object {
        @JvmField
        val DEFAULT = LifePolicyUiState(LifePolicy.empty(), "")
    }
}
