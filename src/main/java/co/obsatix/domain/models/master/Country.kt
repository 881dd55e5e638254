/*
 * Holds a country as three strings; equality and hashing compare all three.
 */
package co.obsatix.domain.models.master

data class Country(
    val code: String,
    val description: String,
    val label: String,

)
