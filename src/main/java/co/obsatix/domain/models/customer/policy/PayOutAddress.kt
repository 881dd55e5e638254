package co.obsatix.domain.models.customer.policy

/**
 * Email defaults to null, so PayOutAddress() is valid without any address.
 */
data class PayOutAddress(
    val email: String? = null
)
