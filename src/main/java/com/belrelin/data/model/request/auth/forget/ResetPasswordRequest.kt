/*
 * Request body holding just the new password, with no identity fields.
 */
package com.belrelin.data.model.request.auth.forget

data class ResetPasswordRequest(
    val password: String
)
