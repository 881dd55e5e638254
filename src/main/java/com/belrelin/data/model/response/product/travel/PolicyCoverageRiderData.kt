/*
 * Holds one coverage or rider entry of a travel policy plan: labels, codes, selection flags,
 * sum-insured amounts and premium figures.
 */
package com.belrelin.data.model.response.product.travel

/**
 * Every property is nullable and defaults to null, so any subset may be given and readers must
 * handle absent values.
 */
data class PolicyCoverageRiderData (
    val description: String? = null,
    val gsttaXonNet: Long? = null,
    val grossPremium: Double? = null,
    val netPremium: Double? = null,
    val premiumDue: Double? = null,
    val subCoverage: Boolean? = null,
    val defaultSumInsured: Long? = null,
    val sumInsuredSelected: Long? = null,

    val coverageCode: String? = null,
    val desc: String? = null,
    val id: String? = null,
    val isSelected: Boolean? = null,
    val limit: Int? = null,
    val limitDisplay: Int? = null,
    val loading: Double? = null,
    val name: String? = null,
    val type: String? = null
)
