/*
 * Same field shape as EmergencyAssistance, but a separate type, so the two cannot be passed for
 * each other.
 */
package co.obsatix.domain.models.contactus

data class LocalPolice(
    val operationHour: String,
    val phone: String,
)
