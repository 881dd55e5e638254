/*
 * Carries an optional nric, email and isCheckActivation flag; each stays null unless the caller
 * sets it.
 */
package com.belrelin.data.model.request.auth

data class ForgetPasswordRequest(
    val nric: String? = null,
    val email: String? = null,
    val isCheckActivation: Boolean? = null
)
