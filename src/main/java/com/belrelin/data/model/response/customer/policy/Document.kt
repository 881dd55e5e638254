package com.belrelin.data.model.response.customer.policy

import re.FieldValueComposable

/**
 * Title and URL are each nullable, so either may be missing.
 */
data class Document(
    @FieldValueComposable(name = "document_title")
    val documentTitle: String?,
    @FieldValueComposable(name = "document_url")
    val documentUrl: String?
)
