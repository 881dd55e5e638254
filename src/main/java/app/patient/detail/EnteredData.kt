package app.patient.detail

import co.obsatix.domain.models.Country
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.patient.get.Gender

/**
 * The patient form as it stands when Next is pressed.
 */
data class EnteredData(
    val country: Country?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobileNumber: String,
    val dob: String?,
    val gender: Gender?,
    val manualTimePress: Boolean,
    val isChecked: Boolean,
    val files: List<AddedFile>?
)
