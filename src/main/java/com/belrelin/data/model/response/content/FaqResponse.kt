/*
 * Groups popular topics, popular FAQs and the full topic list, each a non-null list.
 */
package com.belrelin.data.model.response.content

data class FaqResponse(
    val popularTopics: List<TopicData>,
    val popularFaqs: List<FaqData>,
    val topics: List<TopicData>,
)
