/*
 * Request body for the forget-email flow, sending NRIC and mobile number together.
 */
package com.belrelin.data.model.request.auth.forget

data class ForgetEmailRequest(
    val nric: String,
    val mobile: String
)
