/*
 * Holds one location entry decoded by Moshi from a JSON object, each property bound to its JSON
 * key by @field:Json so the Kotlin name can differ, as phoneNo becomes phoneNumber.
 */
package com.belrelin.data.model.response.locate

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a JSON null decodes without error and callers must check each
 * one; latitude and longitude arrive as strings needing parsing, while distance is already a
 * Double.
 */
data class LocateData(
    @field:Json(name = "distance")
    val distance: Double?,
    @field:Json(name = "name")
    val name: String?,
    @field:Json(name = "code")
    val code: String?,
    @field:Json(name = "address")
    val address: String?,
    @field:Json(name = "area")
    val area: String?,
    @field:Json(name = "operation_hour_1")
    val operationHour1: String?,
    @field:Json(name = "operation_hour_2")
    val operationHour2: String?,
    @field:Json(name = "operation_hour_3")
    val operationHour3: String?,
    @field:Json(name = "operation_hour_4")
    val operationHour4: String?,
    @field:Json(name = "latitude")
    val latitude: String?,
    @field:Json(name = "longitude")
    val longitude: String?,
    @field:Json(name = "phoneNo")
    val phoneNumber: String?,
    @field:Json(name = "postalCode")
    val postalCode: String?,
    @field:Json(name = "remarks")
    val remarks: String?,
    @field:Json(name = "type")
    val type: String?,
    @field:Json(name = "zone")
    val zone: String?
)
