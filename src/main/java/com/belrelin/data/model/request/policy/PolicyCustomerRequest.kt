/*
 * Bundles a policy's plan and identifiers with its list of customers for a request.
 */
package com.belrelin.data.model.request.policy

import co.obsatix.domain.models.auth.result.CustomerInfo

/**
 * No property is nullable or defaulted, so callers must supply all eight.
 */
data class PolicyCustomerRequest(
    val planCat:         String,
    val planName:        String,
    val policyNumber:    String,
    val umbrellaPolicyNo: String,
    val systemId:        String,
    val customerId:      String,
    val policyCId:       String,
    val customers:       List<CustomerInfo>
)
