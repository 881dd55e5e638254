/*
 * Holds two nullable flags, both null by default, and prints them in toString.
 */
package com.belrelin.data.model.response.product.travel

data class TofaData(
    val active: Boolean? = null,
    val positive: Boolean? = null,
) {
    override fun toString(): String {
        return "TofaData(active=$active, positive=$positive)"
    }
}
