/*
 * Wraps a list of strings; equality compares the list contents element by element.
 */
package co.obsatix.domain.models.consult

data class CommonSymptomsResult(
	val list: List<String>,
)
