/*
 * Lists payment frequency and cancel policy options; each list defaults to null when not passed.
 */
package com.belrelin.data.model.response.policy

data class LifePolicyStructureData(
    /**
     * Payment frequency
     */
    val paymentFrequency: List<String>?= null,

    val cancelPolicy : List<String>?= null,

    )
