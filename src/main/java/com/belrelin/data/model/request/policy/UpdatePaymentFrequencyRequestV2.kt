/*
 * Combines personal details with policy, quotation and product identifiers and a Boolean
 * cancelPolicy flag; every other field, including dob, is a String.
 */
package com.belrelin.data.model.request.policy

data class UpdatePaymentFrequencyRequestV2(
    val nric: String,
    val fullName: String,
    val email: String,
    val dob: String,
    val gender: String,
    val smoker: String,
    val mobile: String,
    val policyNumber: String,
    val quotationNo: String,
    val productName: String,
    val productId: String,
    val cancelPolicy: Boolean,
    val answerValue: String
)
