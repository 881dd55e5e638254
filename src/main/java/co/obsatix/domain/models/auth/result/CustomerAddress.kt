/*
 * Holds one customer address record; every field is nullable, so any of them may be absent.
 */
package co.obsatix.domain.models.auth.result

import java.io.Serializable

/**
 * Fields typed Any? must hold serializable objects at runtime, or Java serialization of this class
 * throws.
 */
data class CustomerAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val addressLine4: String?,
    val addressLine5: Any?,
    val addressProof: Any?,
    val addressType: String?,
    val bounceDate: String?,
    val bounceReason: Any?,
    val city: Any?,
    val clientRelation: String?,
    val countryCode: String?,
    val customerAddrId: Int?,
    val email: String?,
    val fullAddress: String?,
    val mailingStatus: Any?,
    val systemIds: Any?,
    val zipCode: String?
): Serializable
