/*
 * Wraps a single EventType value; data class gives value-based equality.
 */
package co.obsatix.domain.models.bravoza.payload

data class CampaignPayload(val event: EventType)
