package com.belrelin.data.model.response.product.travel

import re.g_2

/**
 * Every field defaults to null. isNewCover is a Boolean?, so callers must handle null apart from
 * false.
 */
data class RiderContentData(

	@field:g_2(name = "rider_name")
	val riderName: String? = null,

	@field:g_2(name = "iconURL")
	val iconURL: String? = null,

	@field:g_2(name = "rider_coverage_id")
	val riderCoverageID: String? = null,

	@field:g_2(name = "see_whats_covered_popup_text")
	val seeWhatsCoveredPopupText: String? = null,

	@field:g_2(name = "isNewCover")
	val isNewCover: Boolean? = null,

	@field:g_2(name = "planbenefits_heading")
	val planbenefitsHeading: List<PlanbenefitsHeadingData>? = null,

	@field:g_2(name = "rider_benefit_item")
	val riderBenefitItem: List<RiderBenefitItemData>? = null,

	@field:g_2(name = "bgImage")
	val bgImage: String? = null,

	@field:g_2(name = "important_notice")
	val importantNotice: String? = null
)
