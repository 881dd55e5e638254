/*
 * Holds the requestor, patient id and service type together as one immutable value.
 */
package co.obsatix.domain.models.consult

data class CommonSymptomsPayload(
	val requestor: String,
	val patientId: String,
	val serviceType: String
)
