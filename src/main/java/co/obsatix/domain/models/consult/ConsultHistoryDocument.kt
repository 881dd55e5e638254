/*
 * One consult history entry that supplies the two comparisons DomainModel requires: identity by
 * consultId and content by data-class equality.
 */
package co.obsatix.domain.models.consult

import co.obsatix.domain.models.DomainModel

data class ConsultHistoryDocument(
	val documentSummary: ConsultSummary? = null,
	val consultTime: String,
	val consultId: String,
	val consultStatus: String,
	val providerDetails: ConsultHistoryProviderDetails
) : DomainModel<ConsultHistoryDocument> {

	override fun areContentsTheSame(item: ConsultHistoryDocument): Boolean {
		return this == item
	}

	/**
	 * Entries that share a consultId are the same item even when their status, time or summary
	 * differ.
	 */
	override fun areItemsTheSame(item: ConsultHistoryDocument): Boolean {
		return consultId == item.consultId
	}
}
