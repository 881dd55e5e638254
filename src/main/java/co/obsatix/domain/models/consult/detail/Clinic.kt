/*
 * Holds clinic data; latitude and longitude are strings, so callers must parse coordinates.
 */
package co.obsatix.domain.models.consult.detail

data class Clinic(
    val clinicLogo: String,
    val address: String,
    val openingHrs: String,
    val latitude: String,
    val name: String,
    val longitude: String
)
