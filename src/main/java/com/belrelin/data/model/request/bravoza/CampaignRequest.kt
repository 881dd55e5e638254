/*
 * Wraps a single required event string for a campaign request.
 */
package com.belrelin.data.model.request.bravoza

data class CampaignRequest(
    val event: String
)
