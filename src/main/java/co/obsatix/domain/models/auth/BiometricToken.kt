package co.obsatix.domain.models.auth

/**
 * Biometric token together with the id of the customer it belongs to
 */
data class BiometricToken(val token: String, val customerId: String)
