/*
 * Records the before and after values of a client's identity and contact fields as old and new
 * string pairs. Every field is nullable and defaults to null, so a caller can fill in only the
 * pairs that changed.
 */
package co.obsatix.domain.models.fatca

/**
 * As a data class, its equality and copy cover every old and new field.
 */
data class ClientDetails(val oldId: String? = null,
                         val newId: String? = null,
                         val oldNationality: String? = null,
                         val newNationality: String? = null,
                         val oldMobileNumber: String? = null,
                         val newMobileNumber: String? = null,
                         val oldName: String? = null,
                         val newName: String? = null,
                         val oldGender: String? = null,
                         val newGender: String? = null,
                         val oldDob: String? = null,
                         val newDob: String? = null,
                         val oldEmail: String? = null,
                         val newEmail: String? = null)
