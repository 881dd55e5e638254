/*
 * Carries the identifiers and plan fields of a life policy together with its customer list.
 */
package com.belrelin.data.model.request.policy

import co.obsatix.domain.models.auth.result.CustomerInfo

/**
 * All fields are non-null with no defaults.
 */
data class LifePolicyRequest(
    val policyNumber: String,
    val systemId: String,
    val customerId: String,
    val policyCId: String,
    val umbrellaPolicyNo: String,
    val planName: String,
    val planCat: String,
    val customers: List<CustomerInfo>
)
