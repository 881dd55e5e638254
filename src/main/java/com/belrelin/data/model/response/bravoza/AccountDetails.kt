package com.belrelin.data.model.response.bravoza

import re.g_2

/**
 * Every property is nullable with a null default, so an absent value stays null. Each Amount
 * carries its own currency, and nothing here ties it to the account's currency. Times stay
 * unparsed strings, and visible can be null as well as true or false.
 */
data class AccountDetails(
        @g_2(name = "id") val id: Int? = null,
        @g_2(name = "currency") val currency: String? = null,
        @g_2(name = "type") val type: String? = null,
        @g_2(name = "name") val name: String? = null,
        @g_2(name = "icon") val icon: String? = null,
        @g_2(name = "investmentState") val investmentState: String? = null,
        @g_2(name = "amount") val amount: Amount? = null,
        @g_2(name = "reservedAmount") val reservedAmount: Amount? = null,
        @g_2(name = "cashAmount") val cashAmount: Amount? = null,
        @g_2(name = "totalWorth") val totalWorth: Amount? = null,
        @g_2(name = "creationTime") val creationTime: String? = null,
        @g_2(name = "modificationTime") val modificationTime: String? = null,
        @g_2(name = "visible") val visible: Boolean? = null
)
