/*
 * Carries one policy's payout details: policy and plan identifiers, status, currency, bank
 * account, payment type, address, and flags for disabled payout channels.
 */
package com.belrelin.data.model.request.policy

/**
 * Every property is nullable and defaults to null, so any subset can be set; the three Boolean
 * flags can be true, false or unset.
 */
data class PayoutPolicyData(
    val umbrellaPolicyNo: String? = null,
    val policyNo:          String? = null,
    val policyStatus:      String? = null,
    val policyStatusDesc:  String? = null,
    val systemId:          String? = null,
    val systemClientId:    String? = null,
    val planCode:          String? = null,
    val planName:          String? = null,
    val planCat:           String? = null,
    val currency:          String? = null,
    val bankAccount:       String? = null,
    val paymentType:       String? = null,
    val paymentTypeDesc:   String? = null,
    val address:           PayOutAddressData? = null,
    val paynowDisabled:    Boolean? = null,
    val bankTransferDisabled:    Boolean? = null,
    val ifapolicy:         Boolean? = null
)
