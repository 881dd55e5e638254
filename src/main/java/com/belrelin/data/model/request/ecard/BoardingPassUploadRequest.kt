/*
 * Carries a boarding-pass image as a Base64 string under the key base64image.
 */
package com.belrelin.data.model.request.ecard

import com.squareup.moshi.Json

data class BoardingPassUploadRequest(
    @Json(name = "base64image") val base64image: String
)
