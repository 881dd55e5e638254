/*
 * Models a postal address as nine mutable strings that Java serialization can carry, plus one
 * shared instance that stands for an invalid address.
 */
package co.obsatix.domain.models.customer.policy

import java.io.Serializable

data class Address (
    var address:String,
    var addressLine1:String,
    var addressLine2:String,
    var addressLine3:String,
    var addressLine4:String,
    var postalCode:String,
    var unitNumber:String,
    var countryCode:String,
    var country:String,
): Serializable

/**
 * This is a top-level var with var fields, so any change to it is seen by every user of it.
 */
var INVALID_ADDRESS = Address(
    address = "",
    addressLine1 = "",
    addressLine2 = "",
    addressLine3 = "",
    addressLine4 = "",
    unitNumber = "",
    countryCode = "",
    postalCode = "",
    country = ""
)
