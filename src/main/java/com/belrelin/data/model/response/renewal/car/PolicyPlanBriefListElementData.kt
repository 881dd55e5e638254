package com.belrelin.data.model.response.renewal.car

/**
 * Used by both the brief list and the benefit list; unlike the other models, no property carries a
 * JSON name.
 */
data class PolicyPlanBriefListElementData(
    val icon: String? = null,
    val title: String? = null,
    val description: String? = null,
    val maritalStatus: String? = null
)
