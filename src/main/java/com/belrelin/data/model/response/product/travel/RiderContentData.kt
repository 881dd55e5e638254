package com.belrelin.data.model.response.product.travel

import com.squareup.moshi.Json

/**
 * Every field defaults to null. isNewCover is a Boolean?, so callers must handle null apart from
 * false.
 */
data class RiderContentData(

	@field:Json(name = "rider_name")
	val riderName: String? = null,

	@field:Json(name = "iconURL")
	val iconURL: String? = null,

	@field:Json(name = "rider_coverage_id")
	val riderCoverageID: String? = null,

	@field:Json(name = "see_whats_covered_popup_text")
	val seeWhatsCoveredPopupText: String? = null,

	@field:Json(name = "isNewCover")
	val isNewCover: Boolean? = null,

	@field:Json(name = "planbenefits_heading")
	val planbenefitsHeading: List<PlanbenefitsHeadingData>? = null,

	@field:Json(name = "rider_benefit_item")
	val riderBenefitItem: List<RiderBenefitItemData>? = null,

	@field:Json(name = "bgImage")
	val bgImage: String? = null,

	@field:Json(name = "important_notice")
	val importantNotice: String? = null
)
