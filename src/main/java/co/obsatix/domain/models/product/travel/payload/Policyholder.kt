/*
 * Holds a policyholder's contact, identity and address details; every field is a nullable string
 * or flag defaulting to null, so any subset can be supplied.
 */
package co.obsatix.domain.models.product.travel.payload

/**
 * The date of birth stays a plain string, so no date format is checked here.
 */
data class Policyholder(
    val name: String? = null,
    val preferredName: String? = null,
    val email: String? = null,
    val mobile: String? = null,
    val dob: String? = null,
    val idNumber: String? = null,
    val postalCode: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine4: String? = null,
    val gender: String? = null,
    val blockNo: String? = null,
    val buildingName: String? = null,
    val streetName: String? = null,
    val unitNo: String? = null,
    val oneOfTraveller: Boolean? = null
)
