/*
 * Pairs the old and new name with a mobile number.
 */
package com.belrelin.data.model.request.customer.profile.update

data class ChangeNameRequest(
    val oldName : String,
    val name : String,
    val mobileNo: String
)
