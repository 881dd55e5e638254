/*
 * Holds one operation-hour string and one phone string.
 */
package co.obsatix.domain.models.contactus

data class EmergencyAssistance(
    val operationHour: String,
    val phone: String,
)
