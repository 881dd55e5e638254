package com.belrelin.data.model.response.policy

import re.g_2

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
data class FinanceCompanyData(
    @field:g_2(name = "Code")
    val code: Int?,

    @field:g_2(name = "Id")
    val id: String?,

    @field:g_2(name = "Description")
    val description: String?
)
