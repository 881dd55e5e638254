/*
 * Wraps a nullable list of finance company entries in one response.
 */
package com.belrelin.data.model.response.policy

data class FinanceCompanyResponse (
    val data: List<FinanceCompanyData>?
)
