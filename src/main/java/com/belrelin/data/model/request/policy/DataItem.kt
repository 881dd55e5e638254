/*
 * Pairs a required document type string with its required list of attachments.
 */
package com.belrelin.data.model.request.policy

data class DataItem(
    val docType: String,
    val attachments: List<Attachment>
)
