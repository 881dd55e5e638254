/*
 * Moshi model of contact-us content: customer service, ea and lp phones and hours, email, note and
 * info box text, with every field nullable.
 */
package com.belrelin.data.model.response.content

import com.squareup.moshi.Json

data class ContactUsResponse(
    @field:Json(name = "cs_operation_hour") val csOperationHour: List<OperationHourData>?,
    @field:Json(name = "cs_email") val csEmail: String?,
    @field:Json(name = "cs_phone") val csPhone: String?,
    @field:Json(name = "ea_operation_hour") val eaOperationHour: String?,
    @field:Json(name = "ea_phone") val eaPhone: String?,
    @field:Json(name = "lp_operation_hour") val lpOperationHour: String?,
    @field:Json(name = "lp_phone") val lpPhone: String?,
    @field:Json(name = "note") val note: String?,
    @field:Json(name = "info_box_description") val infoBoxDescription: String?,
    @field:Json(name = "info_box_phone") val infoBoxPhone: String?
)
