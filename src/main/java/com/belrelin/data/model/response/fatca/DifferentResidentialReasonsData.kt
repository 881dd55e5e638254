/*
 * Carries a reason entry with a title, a textBox flag and a list of DocumentData, each nullable
 * and null when its JSON key is missing.
 */
package com.belrelin.data.model.response.fatca

import com.belrelin.data.model.response.consult.DocumentData
import com.squareup.moshi.Json

data class DifferentResidentialReasonsData(
        @field:Json(name = "reason")
        val reason: String? = null,
        @field:Json(name = "textBox")
        val textBox: Boolean? = null,
        @field:Json(name = "title")
        val title: String? = null,
        @field:Json(name = "documents")
        val documents: List<DocumentData>? = null)
