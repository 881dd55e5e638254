/*
 * Serializable policy fields that the redeem fragment builds or reads from its arguments.
 */
package app.cyber.redeem

import java.io.Serializable

data class CyberPayloadData(
    val policyNumber: String,
    val planCat: String,
    val startDate: String,
    val endDate: String,
    val productCode: String
): Serializable
