/*
 * Holds an optional email, null by default, and is Java-serializable.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class PayOutAddress(
    val email: String? = null
) : Serializable
