/*
 * Groups one state and region with their cities; instances compare by value.
 */
package co.obsatix.domain.models.master

data class IHFilterValues(val state: String, val region: String, val cities: List<String>)
