/*
 * Identifies one entry of DocListData.documents by id and name; both values may be null.
 */
package com.belrelin.data.model.response.customer.document

import com.squareup.moshi.Json

data class DocumentData(
    @Json(name = "documentId") val documentId: String?,
    @Json(name = "documentName") val documentName: String?
)
