/*
 * Pairs a required title with a required description, neither nullable.
 */
package com.belrelin.data.model.response.content

data class OperationHourData(
    val title: String,
    val description: String
)
