/*
 * Holds a country's identifier with its full and short names as plain values.
 */
package co.obsatix.domain.models

data class Country(
    val id: String,
    val fullName: String,
    val shortName: String
)
