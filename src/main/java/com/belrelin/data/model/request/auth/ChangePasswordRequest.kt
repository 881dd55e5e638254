/*
 * Holds the current and new passwords, each nullable, with the Json names placed on the
 * constructor parameters.
 */
package com.belrelin.data.model.request.auth

import com.squareup.moshi.Json

data class ChangePasswordRequest(
    @param:Json(name = "currentPassword") val currentPassword: String?,
    @param:Json(name = "newPassword") val newPassword: String?
)
