package com.belrelin.data.model.request.policy

import re.g_2

/**
 * Every field is a String. Only channel is non-null, and it defaults to "1" when not given. Every
 * other field defaults to null, so a request can be built by naming just the arguments it needs
 * and leaving the rest unset.
 */
data class PolicySubmitRequest(
    @field:g_2(name = "PolicyNo")
    val policyNo: String? = null,

    @field:g_2(name = "Channel")
    val channel: String = "1",

    @field:g_2(name = "EndoType")
    val endoType: String? = null,

    @field:g_2(name = "HaveClaim")
    val haveClaim: String? = null,

    @field:g_2(name = "NewEndDate")
    val newEndDate: String? = null,

    @field:g_2(name = "NewStartDate")
    val newStartDate: String? = null,

    @field:g_2(name = "CancellationReason")
    val cancellationReason: String? = null,

    @field:g_2(name = "CancellationReasonText")
    val cancellationReasonText: String? = null,

    @field:g_2(name = "Region")
    val region: String? = null,

    @field:g_2(name = "BuyingNew")
    val buyingNew: String? = null,

    @field:g_2(name = "AnyClaim")
    val anyClaim: String? = null,

    @field:g_2(name = "FinanceCompany")
    val financeCompany: String? = null,

    @field:g_2(name = "VehicleNumber")
    val vehicleNumber: String? = null,

    @field:g_2(name = "EngineNumber")
    val engineNumber: String? = null,

    @field:g_2(name = "RegistrationNo")
    val registrationNo: String? = null,

    @field:g_2(name = "CurrentCountry")
    val currentCountry: String? = null,

    @field:g_2(name = "Reason")
    val reason: String? = null,

    @field:g_2(name = "AnyMedication")
    val anyMedication: String? = null,

    @field:g_2(name = "ClaimFor")
    val claimFor: String? = null,

    @field:g_2(name = "MedicalCondition")
    val medicalCondition: String? = null,
)
