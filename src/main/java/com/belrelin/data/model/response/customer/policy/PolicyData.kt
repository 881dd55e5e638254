/*
 * Holds one policy record read from a JSON response by Moshi. Each JSON key maps to one property.
 * The nested address, coverage list and redeemable-policy objects are read into their own types,
 * so the whole record is built in a single parse.
 */
package com.belrelin.data.model.response.customer.policy

import com.squareup.moshi.Json

data class PolicyData(
    @Json(name = "policyCoverage")
    val policyCoverage: List<PolicyCoverageData>? = null,

    @Json(name = "ccrIdFromEbao")
    val ccrIdFromEbao: String? = null,

    @Json(name = "endDate")
    val endDate: String? = null,

    @Json(name = "isExpiredSoon")
    val isExpiredSoon: Boolean? = null,

    @Json(name = "policyNumber")
    val policyNumber: String? = null,

    @Json(name = "overseaMaxMedicalExpenses")
    val overseaMaxMedicalExpenses: Int? = null,

    @Json(name = "policyStatusDesc")
    val policyStatusDesc: String? = null,

    @Json(name = "hdbFlatType")
    val hdbFlatType: String? = null,

    @Json(name = "financeCompany")
    val financeCompany: String? = null,

    @Json(name = "customerId")
    val customerId: String? = null,

    @Json(name = "policyCId")
    val policyCId: String? = null,

    @Json(name = "iconURL")
    val iconURL: String? = null,

    @Json(name = "engineNo")
    val engineNo: String? = null,

    @Json(name = "planCat")
    val planCat: String? = null,

    @Json(name = "systemId")
    val systemId: String? = null,

    @Json(name = "address")
    val address: AddressData? = null,

    @Json(name = "financeCompanyOther")
    val financeCompanyOther: String? = null,

    @Json(name = "planCode")
    val planCode: String? = null,

    @Json(name = "sgMaxMedicalExpenses")
    val sgMaxMedicalExpenses: Int? = null,

    @Json(name = "vehicleNo")
    val vehicleNo: String? = null,

    @Json(name = "umbrellaPolicyNo")
    val umbrellaPolicyNo: String? = null,

    @Json(name = "policyType")
    val policyType: String? = null,

    @Json(name = "chassisNo")
    val chassisNo: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "isExpired")
    val isExpired: Boolean? = null,

    @Json(name = "region")
    val region: String? = null,

    @Json(name = "startDate")
    val startDate: String? = null,

    @Json(name = "groupPlan")
    val groupPlan: String? = null,

    @Json(name = "renewalLink")
    val renewalLink: String? = null,

    @Json(name = "redeemablePolicy")
    val redeemablePolicy: RedeemablePolicyData? = null
)
