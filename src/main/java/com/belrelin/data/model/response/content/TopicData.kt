/*
 * A topic with id, name and optional icon URL, grouping SubTopicData entries that each hold FAQs.
 */
package com.belrelin.data.model.response.content

data class TopicData(
    val id: String,
    val name: String,
    val iconUrl: String?,
    val faqSubTopics: List<SubTopicData>
)
