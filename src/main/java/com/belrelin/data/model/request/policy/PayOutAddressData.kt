/*
 * Holds an optional payout email address that defaults to null.
 */
package com.belrelin.data.model.request.policy

data class PayOutAddressData(
    val email: String? = null)
