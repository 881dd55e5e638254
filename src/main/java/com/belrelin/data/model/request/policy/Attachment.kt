/*
 * Names one attached file by its file name only.
 */
package com.belrelin.data.model.request.policy

data class Attachment(
    val fileName: String
)
