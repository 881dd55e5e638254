/*
 * Pairs a document string with a process flow string, both nullable.
 */
package com.belrelin.data.model.response.policy

data class HiddenEvent(
    val document:String?,
    val processFlow:String?
)
