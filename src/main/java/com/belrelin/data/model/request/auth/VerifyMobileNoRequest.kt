/*
 * Request body pairing a mobile number with its identity number for verification.
 */
package com.belrelin.data.model.request.auth

data class VerifyMobileNoRequest(
    val mobileNo: String,
    val identityNo: String
)
