/*
 * Holds a postal address as plain strings, with no validation.
 */
package co.obsatix.domain.models.patient.get

data class Address(
    val street1: String,
    val street2: String,
    val city: String,
    val country: String,
    val postalCode: String
)
