/*
 * Pairs a customer with a system client list; both may be null.
 */
package co.obsatix.domain.models.auth.result

import java.io.Serializable

data class CustomerInfo(
    val customer: Customer?,
    val systemClientList: List<SystemClient>?
): Serializable
