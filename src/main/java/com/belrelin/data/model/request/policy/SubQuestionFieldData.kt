/*
 * Groups a label, an optional sub-label, info lines and sub-question strings.
 */
package com.belrelin.data.model.request.policy

data class SubQuestionFieldData(
    val label: String,
    val subLabel: String? = null,
    val infoText: List<String>,
    val subQuestionList: List<String>
)
