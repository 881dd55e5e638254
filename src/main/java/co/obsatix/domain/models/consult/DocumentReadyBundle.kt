/*
 * Has the same fields as DocumentReady plus loginId, and implements Serializable so Java
 * serialization can write it; all four fields are String or Boolean.
 */
package co.obsatix.domain.models.consult

import java.io.Serializable

data class DocumentReadyBundle(
	val patientId: String,
	val consultId: String,
	val isInSG: Boolean,
	val loginId: String
) : Serializable
