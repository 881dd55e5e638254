/*
 * Holds a provider's name, type and clinic as plain, unvalidated strings.
 */
package co.obsatix.domain.models.consult

data class ConsultHistoryProviderDetails(
	val name: String,
	val type: String,
	val clinic: String
)
