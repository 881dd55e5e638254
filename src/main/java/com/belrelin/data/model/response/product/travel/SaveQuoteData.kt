/*
 * Holds a saved quote's contact, identity, policy and status fields as one data class, with every
 * property nullable and defaulting to null.
 */
package com.belrelin.data.model.response.product.travel

/**
 * demographicQuestions is typed Any?, so readers must check its runtime type before use, and
 * expired is Boolean?, so null must be handled apart from false.
 */
data class SaveQuoteData(
	val demographicQuestions: Any? = null,
	val emailAddress: String? = null,
	val expired: Boolean? = null,
	val fullName: String? = null,
	val hashKey: String? = null,
	val idNumber: String? = null,
	val jsonData: String? = null,
	val mobileNumber: String? = null,
	val optField1: String? = null,
	val optField2: String? = null,
	val optField3: String? = null,
	val optField4: String? = null,
	val optField5: String? = null,
	val productType: String? = null,
	val productVersion: Long? = null,
	val quotationNo: String? = null,
	val referralCode: String? = null,
	val status: String? = null,
	val submittedDate: String? = null,
	val sysPolicyNo: String? = null,
	val userView: String? = null
)
