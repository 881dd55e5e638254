/*
 * One entry of the master data's type-filter list: an integer type with a text label.
 */
package com.belrelin.data.model.response.content

data class LaterTypeFilterData(val type: Int, val label: String)
