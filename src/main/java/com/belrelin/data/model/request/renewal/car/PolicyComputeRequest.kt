/*
 * Renewal ID, auth reference and application payload, each nullable and without Json annotations.
 */
package com.belrelin.data.model.request.renewal.car

import co.obsatix.domain.models.renewal.car.payload.Application

data class PolicyComputeRequest (
    val renewalID: String?,
    val authRef: String?,
    val application: Application?
)
