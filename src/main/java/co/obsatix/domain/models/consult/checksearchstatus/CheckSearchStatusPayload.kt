/*
 * Bundles two non-null string IDs, consult and patient; equality compares both fields.
 */
package co.obsatix.domain.models.consult.checksearchstatus

data class CheckSearchStatusPayload(
    val consultId: String,
    val patientId: String
)
