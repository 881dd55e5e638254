/*
 * Maps an upload response to a message plus nested ResultData.
 */
package com.belrelin.data.model.response.ecard

import com.squareup.moshi.Json

data class BoardingPassUploadData(
    @Json(name = "message")
    val message:String,
    @Json(name = "result")
    val result:ResultData)
