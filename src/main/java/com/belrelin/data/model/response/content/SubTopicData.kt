package com.belrelin.data.model.response.content

/**
 * A subtopic with id and name that owns a non-null list of FaqData entries.
 */
data class SubTopicData(
    val id: String,
    val name: String,
    val faqs: List<FaqData>
)
