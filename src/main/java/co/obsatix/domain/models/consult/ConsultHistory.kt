/*
 * Pairs a total count with a list of history documents; total is stored separately, not derived
 * from the list size.
 */
package co.obsatix.domain.models.consult

data class ConsultHistory(
	val total: Int,
	val documents: List<ConsultHistoryDocument>
)
