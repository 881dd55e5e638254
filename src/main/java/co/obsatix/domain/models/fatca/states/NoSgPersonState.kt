/*
 * Immutable value holding a list of country and TIN pairs.
 */
package co.obsatix.domain.models.fatca.states

import co.obsatix.domain.models.fatca.CountryTin

data class NoSgPersonState(
    val countryAndTin: List<CountryTin>
)
