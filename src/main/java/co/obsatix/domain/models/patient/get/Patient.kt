/*
 * Holds a patient's profile; identity compares id only, content compares every constructor
 * property.
 */
package co.obsatix.domain.models.patient.get

import co.obsatix.domain.models.DomainModel

data class Patient(
    val id: String,
    val firstName: String,
    val lastName: String,
    val profileUpdated: Boolean,
    val idNumber: String,
    val email: String,
    val citizenShip: String,
    val idType: String,
    val dob: String,
    val gender: Gender,
    val address: Address?,
    val countryCode: String,
    val phoneNumber: String,
    val selected: Boolean = false
) : DomainModel<Patient> {
    override fun areItemsTheSame(item: Patient): Boolean = id == item.id

    /**
     * Toggling only selected still makes contents differ, since data-class equality includes it.
     */
    override fun areContentsTheSame(item: Patient): Boolean = this == item

    /**
     * Computed, not stored: "Ann" and "Lee" give "Ann Lee".
     */
    val name: String
        get() = "$firstName $lastName"
}
