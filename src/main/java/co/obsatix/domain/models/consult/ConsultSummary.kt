/*
 * Pairs a buy-medication flag with a list of Document name-and-count entries.
 */
package co.obsatix.domain.models.consult

data class ConsultSummary(
	val isBuyMedication: Boolean,
	val documents: List<Document>
)
