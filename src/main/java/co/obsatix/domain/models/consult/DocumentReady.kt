/*
 * Holds a patient id, a consult id and the isInSG flag as one immutable value.
 */
package co.obsatix.domain.models.consult

data class DocumentReady(
	val patientId: String,
	val consultId: String,
	val isInSG: Boolean
)
