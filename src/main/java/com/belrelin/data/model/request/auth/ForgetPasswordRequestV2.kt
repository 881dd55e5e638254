/*
 * Requires a non-null nric, unlike ForgetPasswordRequest, where every field is optional.
 */
package com.belrelin.data.model.request.auth

data class ForgetPasswordRequestV2(
    val nric: String
)
