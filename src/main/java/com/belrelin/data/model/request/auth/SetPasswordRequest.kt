/*
 * Pairs a token with a password, and both must be non-null strings.
 */
package com.belrelin.data.model.request.auth

data class SetPasswordRequest(val token: String, val password: String)
