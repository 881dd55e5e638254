package com.belrelin.data.model.request.auth

import re.g_2

/**
 * Both passwords are nullable but have no default, so callers must pass each one explicitly.
 */
data class ChangePasswordRequest(
    @param:g_2(name = "currentPassword") val currentPassword: String?,
    @param:g_2(name = "newPassword") val newPassword: String?
)
