/*
 * Holds an optional isUSPerson flag with an optional list of document strings.
 */
package co.obsatix.domain.models.fatca

data class TaxUsPersonData(
    val documents: List<String>? = null,
    val isUSPerson: Boolean? = null
)
