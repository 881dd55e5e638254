/*
 * Outer wrapper whose only field is the CoreData read from the JSON key "Data".
 */
package com.belrelin.data.model.response.policy

import com.squareup.moshi.Json

data class CoreResponse(

    @field:Json(name = "Data")
    val data: CoreData?
)
