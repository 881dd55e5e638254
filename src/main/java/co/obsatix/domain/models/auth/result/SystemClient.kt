/*
 * Serializable record of a client relation and its system and address identifiers, each nullable.
 */
package co.obsatix.domain.models.auth.result

import java.io.Serializable

data class SystemClient(
    val clientRelation: String?,
    val customerAddressId: String?,
    val systemClientId: String?,
    val systemId: String?
):Serializable
