/*
 * Pairs non-null patient and consult IDs with the isInSG boolean.
 */
package com.belrelin.data.model.response

data class DocumentReadyData(
    val patientId: String,
    val consultId: String,
    val isInSG: Boolean
)
