/*
 * Pairs an id with a flag saying whether it is a topic.
 */
package com.belrelin.data.model.request.faq

data class UpdateClickFaqRequest(
    val id: String,
    val isTopic: Boolean
)
