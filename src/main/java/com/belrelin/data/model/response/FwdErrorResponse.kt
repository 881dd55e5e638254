/*
 * Error body whose errors map, from each key to its messages, may be null.
 */
package com.belrelin.data.model.response

data class FwdErrorResponse (
    val type: String,
    val title: String,
    val status: Int,
    val traceId: String,
    val errors: Map<String, List<String>>?
)
