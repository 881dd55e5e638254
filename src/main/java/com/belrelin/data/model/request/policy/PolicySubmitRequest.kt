/*
 * Holds the body of a policy submission, which Moshi turns into JSON, with each @field:Json name
 * setting the key written for its property. Every value is a string, and callers fill only the
 * fields their request needs.
 */
package com.belrelin.data.model.request.policy

import com.squareup.moshi.Json

/**
 * The field: target puts each Json annotation on the backing field. Moshi leaves null values out
 * unless serializeNulls is set, so unset fields are not sent. Channel is non-null and defaults to
 * "1", so it is always written.
 */
data class PolicySubmitRequest(
    @field:Json(name = "PolicyNo")
    val policyNo: String? = null,

    @field:Json(name = "Channel")
    val channel: String = "1",

    @field:Json(name = "EndoType")
    val endoType: String? = null,

    @field:Json(name = "HaveClaim")
    val haveClaim: String? = null,

    @field:Json(name = "NewEndDate")
    val newEndDate: String? = null,

    @field:Json(name = "NewStartDate")
    val newStartDate: String? = null,

    @field:Json(name = "CancellationReason")
    val cancellationReason: String? = null,

    @field:Json(name = "CancellationReasonText")
    val cancellationReasonText: String? = null,

    @field:Json(name = "Region")
    val region: String? = null,

    @field:Json(name = "BuyingNew")
    val buyingNew: String? = null,

    @field:Json(name = "AnyClaim")
    val anyClaim: String? = null,

    @field:Json(name = "FinanceCompany")
    val financeCompany: String? = null,

    @field:Json(name = "VehicleNumber")
    val vehicleNumber: String? = null,

    @field:Json(name = "EngineNumber")
    val engineNumber: String? = null,

    @field:Json(name = "RegistrationNo")
    val registrationNo: String? = null,

    @field:Json(name = "CurrentCountry")
    val currentCountry: String? = null,

    @field:Json(name = "Reason")
    val reason: String? = null,

    @field:Json(name = "AnyMedication")
    val anyMedication: String? = null,

    @field:Json(name = "ClaimFor")
    val claimFor: String? = null,

    @field:Json(name = "MedicalCondition")
    val medicalCondition: String? = null,
)
