/*
 * Immutable record of a doctor's name, picture, type and consult time.
 */
package co.obsatix.domain.models.consult.detail

data class Doctor(
    val name: String,
    val doctorProfilePic: String,
    val type: String,
    val consultTime: String
)
