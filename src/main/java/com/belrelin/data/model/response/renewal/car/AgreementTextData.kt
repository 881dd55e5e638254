/*
 * Moshi model for a statement question and its agreement lines; both may be null.
 */
package com.belrelin.data.model.response.renewal.car

import com.squareup.moshi.Json

data class AgreementTextData(
    @field:Json(name = "statement_question_text")
    val statementQuestionText: String? = null,

    @field:Json(name = "agreement_text_list")
    val agreementTextList: List<String>? = null
)
