/*
 * Holds policy holder identity, contact and address values as non-null strings; nothing here
 * checks their formats.
 */
package com.belrelin.data.model.request.policy

data class PolicyHolderDetails(
    val blockHouseNo: String,
    val dob: String,
    val email: String,
    val fullAddress: String,
    val fullName: String,
    val gender: String,
    val mobileNo: String,
    val nric: String,
    val postCode: String,
    val preferredName: String,
    val streetName: String,
)
