/*
 * One FAQ entry with its topic and subtopic; every field is nullable.
 */
package com.belrelin.data.model.response.content

data class FaqData(
    val id: String?,
    val question: String?,
    val answer: String?,
    val topic: String?,
    val subTopic: String?,
)
